// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InterstitialCache extends NullProvider {
    public InterstitialCache(Object... deps) {
    }
}
