// Stand-in for a Google Mobile Ads internal.
package d3;

public class ja0 {
    public Object b;

    public ja0(Object p0, Object p1, Object p2) {
    }
}
