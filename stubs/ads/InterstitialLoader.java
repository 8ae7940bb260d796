// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InterstitialLoader extends NullProvider {
    public InterstitialLoader(Object... deps) {
    }
}
