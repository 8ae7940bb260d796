// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeRewardListenerFactory extends NullProvider {
    public ScopeRewardListenerFactory(Object... deps) {
    }
}
