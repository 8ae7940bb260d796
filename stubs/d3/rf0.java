// Stand-in for a Google Mobile Ads internal.
package d3;

public class rf0 {
    public rf0(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
