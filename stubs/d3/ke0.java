// Stand-in for a Google Mobile Ads internal.
package d3;

public class ke0 {
    public ke0(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
