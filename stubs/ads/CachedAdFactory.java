// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CachedAdFactory extends NullProvider {
    public CachedAdFactory(Object... deps) {
    }
}
