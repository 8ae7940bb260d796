// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkPolicyFactory extends NullProvider {
    public NetworkPolicyFactory(Object p0) {
    }
}
