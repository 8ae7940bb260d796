// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdRequestSender extends NullProvider {
    public AdRequestSender(Object... deps) {
    }
}
