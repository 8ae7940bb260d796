// Stand-in for a Google Mobile Ads interface.
package d3;

public interface za0 {
    c50 a();
}
