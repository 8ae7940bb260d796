// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeClickListenerFactory extends NullProvider {
    public ScopeClickListenerFactory(Object... deps) {
    }
}
