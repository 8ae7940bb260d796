// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CacheDirectory extends NullProvider {
    public CacheDirectory(Object p0) {
    }
}
