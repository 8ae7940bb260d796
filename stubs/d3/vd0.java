// Stand-in for a Google Mobile Ads internal.
package d3;

public class vd0 {
    public vd0(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) {
    }
}
