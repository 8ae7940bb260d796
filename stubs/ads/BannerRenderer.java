// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BannerRenderer extends NullProvider {
    public BannerRenderer(Object... deps) {
    }
}
