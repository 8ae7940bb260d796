// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkRenderer extends NullProvider {
    public NetworkRenderer(Object... deps) {
    }
}
