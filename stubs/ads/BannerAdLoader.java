// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BannerAdLoader extends NullProvider {
    public BannerAdLoader(Object... deps) {
    }
}
