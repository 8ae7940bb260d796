// Stand-in for a Google Mobile Ads internal.
package ads;

public class CollectFlow {
    public CollectFlow(Object p0, int p1) {
    }
}
