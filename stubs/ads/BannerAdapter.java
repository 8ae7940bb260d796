// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BannerAdapter extends NullProvider {
    public BannerAdapter(Object... deps) {
    }
}
