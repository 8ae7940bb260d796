// Stand-in for a Google Mobile Ads internal.
package d3;

public class me0 {
    public me0(Object p0, Object p1, Object p2, int p3) {
    }
}
