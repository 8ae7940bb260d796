// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkEventListenerFactory extends NullProvider {
    public NetworkEventListenerFactory(Object... deps) {
    }
}
