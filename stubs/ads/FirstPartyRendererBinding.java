// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FirstPartyRendererBinding extends NullProvider {
    public FirstPartyRendererBinding(Object... deps) {
    }
}
