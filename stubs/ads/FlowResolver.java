// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowResolver {
    public FlowResolver(Object p0, Object p1, Object p2, Object p3, int p4) {
    }
}
