// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CacheReaderFactory extends NullProvider {
    public CacheReaderFactory(Object... deps) {
    }
}
