// Stand-in for a Google Mobile Ads internal.
package d3;

public class gi0 {
    public gi0(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
