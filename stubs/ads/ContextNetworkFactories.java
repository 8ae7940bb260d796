// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextNetworkFactories extends NullProvider {
    public ContextNetworkFactories(Object... deps) {
    }
}
