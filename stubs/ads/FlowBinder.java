// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowBinder {
    public FlowBinder(Object p0, Object p1, Object p2, int p3) {
    }
}
