// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FirstPartyRendererSelector extends NullProvider {
    public FirstPartyRendererSelector(Object... deps) {
    }
}
