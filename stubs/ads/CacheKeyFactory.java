// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CacheKeyFactory extends NullProvider {
    public CacheKeyFactory(Object p0) {
    }
}
