// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InterstitialViewFactory extends NullProvider {
    public InterstitialViewFactory(Object... deps) {
    }
}
