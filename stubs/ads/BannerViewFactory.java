// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BannerViewFactory extends NullProvider {
    public BannerViewFactory(Object... deps) {
    }
}
