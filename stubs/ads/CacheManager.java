// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CacheManager extends NullProvider {
    public CacheManager(Object... deps) {
    }
}
