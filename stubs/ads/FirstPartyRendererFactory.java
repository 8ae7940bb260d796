// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FirstPartyRendererFactory extends NullProvider {
    public FirstPartyRendererFactory(Object... deps) {
    }
}
