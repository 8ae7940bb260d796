// Stand-in for a Google Mobile Ads internal.
package ads;

public class NetworkFailureListenerFactory {
    public NetworkFailureListenerFactory(Object p0, Object p1, int p2) {
    }
}
