// Stand-in for a Google Mobile Ads internal.
package d3;

public class le0 {
    public le0(Object p0, Object p1, Object p2, int p3) {
    }
}
