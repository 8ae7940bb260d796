// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PrefetchFetcherFactory extends NullProvider {
    public PrefetchFetcherFactory(Object... deps) {
    }
}
