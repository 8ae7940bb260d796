// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkContext extends NullProvider {
    public NetworkContext(Object p0) {
    }
}
