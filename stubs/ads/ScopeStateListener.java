// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeStateListener extends NullProvider {
    public ScopeStateListener(Object p0) {
    }
}
