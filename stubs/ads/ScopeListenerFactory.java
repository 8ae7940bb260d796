// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeListenerFactory extends NullProvider {
    public ScopeListenerFactory(Object... deps) {
    }
}
