// Stand-in for a Google Mobile Ads internal.
package d3;

public class ta1 {
    public ta1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) {
    }
}
