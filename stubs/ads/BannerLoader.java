// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BannerLoader extends NullProvider {
    public BannerLoader(Object... deps) {
    }
}
