// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CacheLoaderFactory extends NullProvider {
    public CacheLoaderFactory(Object... deps) {
    }
}
