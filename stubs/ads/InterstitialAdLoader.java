// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InterstitialAdLoader extends NullProvider {
    public InterstitialAdLoader(Object... deps) {
    }
}
