// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ThirdPartyRendererFactory extends NullProvider {
    public ThirdPartyRendererFactory(Object... deps) {
    }
}
