// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CookieStoreFactory extends NullProvider {
    public CookieStoreFactory(Object p0) {
    }
}
