// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CacheListenerFactory extends NullProvider {
    public CacheListenerFactory(Object... deps) {
    }
}
