// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowCache {
    public FlowCache(Object p0, Object p1, int p2) {
    }
}
