// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BannerLoaderFactory extends NullProvider {
    public BannerLoaderFactory(Object... deps) {
    }
}
