// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CacheStore extends NullProvider {
    public CacheStore(Object... deps) {
    }
}
