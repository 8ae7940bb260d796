// Stand-in for a Google Mobile Ads internal.
package d3;

public class ld0 {
    public ld0(Object p0, int p1) {
    }
}
