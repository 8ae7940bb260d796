// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeRenderListenerFactory extends NullProvider {
    public ScopeRenderListenerFactory(Object... deps) {
    }
}
