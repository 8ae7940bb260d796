// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowWrapper {
    public FlowWrapper(Object p0, int p1) {
    }
}
