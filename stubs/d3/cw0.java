// Stand-in for a Google Mobile Ads interface.
package d3;

public interface cw0 {
    void e(boolean p0);
}
