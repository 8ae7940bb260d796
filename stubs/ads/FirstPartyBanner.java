// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FirstPartyBanner extends NullProvider {
    public FirstPartyBanner(Object... deps) {
    }
}
