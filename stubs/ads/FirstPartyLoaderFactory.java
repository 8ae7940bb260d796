// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FirstPartyLoaderFactory extends NullProvider {
    public FirstPartyLoaderFactory(Object... deps) {
    }
}
