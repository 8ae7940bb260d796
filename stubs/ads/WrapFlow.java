// Stand-in for a Google Mobile Ads internal.
package ads;

public class WrapFlow {
    public WrapFlow(Object p0) {
    }

    public WrapFlow(Object p0, int p1) {
    }
}
