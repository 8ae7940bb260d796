// Stand-in for a Google Mobile Ads internal.
package d3;

public class i51 {
    public i51(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
    }
}
