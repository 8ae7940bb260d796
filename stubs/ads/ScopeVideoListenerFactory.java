// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeVideoListenerFactory extends NullProvider {
    public ScopeVideoListenerFactory(Object... deps) {
    }
}
