// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ProviderWrap extends NullProvider {
    public ProviderWrap(Object... deps) {
    }
}
