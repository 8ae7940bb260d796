// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkRendererFactory extends NullProvider {
    public NetworkRendererFactory(Object... deps) {
    }
}
