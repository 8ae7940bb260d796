// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkRouteFactory extends NullProvider {
    public NetworkRouteFactory(Object p0) {
    }
}
