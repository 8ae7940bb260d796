// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeErrorListenerFactory extends NullProvider {
    public ScopeErrorListenerFactory(Object... deps) {
    }
}
