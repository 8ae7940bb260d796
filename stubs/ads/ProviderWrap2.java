// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ProviderWrap2 extends NullProvider {
    public ProviderWrap2(Object... deps) {
    }
}
