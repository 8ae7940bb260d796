// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkClientFactory extends NullProvider {
    public NetworkClientFactory(Object p0) {
    }
}
