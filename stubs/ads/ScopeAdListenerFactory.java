// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeAdListenerFactory extends NullProvider {
    public ScopeAdListenerFactory(Object... deps) {
    }
}
