// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TokenCacheFactory extends NullProvider {
    public TokenCacheFactory(Object... deps) {
    }
}
