// Stand-in for a Google Mobile Ads internal.
package ads;

public class DebugOverlayFactories {
    public DebugOverlayFactories(Object p0, int p1) {
    }
}
