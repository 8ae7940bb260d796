// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkAdapterContext extends NullProvider {
    public NetworkAdapterContext(Object p0) {
    }
}
