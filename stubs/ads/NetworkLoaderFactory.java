// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkLoaderFactory extends NullProvider {
    public NetworkLoaderFactory(Object... deps) {
    }
}
