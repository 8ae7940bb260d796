// Stand-in for a Google Mobile Ads internal.
package d3;

public class xe0 {
    public xe0(Object p0, Object p1, Object p2, Object p3, int p4) {
    }
}
