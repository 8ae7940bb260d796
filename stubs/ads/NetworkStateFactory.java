// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkStateFactory extends NullProvider {
    public NetworkStateFactory(Object p0) {
    }
}
