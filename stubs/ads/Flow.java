// Stand-in for a Google Mobile Ads interface.
package ads;

public interface Flow {
    Object get();
}
