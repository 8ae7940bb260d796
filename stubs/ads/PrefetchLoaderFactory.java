// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PrefetchLoaderFactory extends NullProvider {
    public PrefetchLoaderFactory(Object... deps) {
    }
}
