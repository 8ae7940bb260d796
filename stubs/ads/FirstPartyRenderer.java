// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FirstPartyRenderer extends NullProvider {
    public FirstPartyRenderer(Object... deps) {
    }
}
