// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkAdapterRenderer extends NullProvider {
    public NetworkAdapterRenderer(Object... deps) {
    }
}
