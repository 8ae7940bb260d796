// Stand-in for a Google Mobile Ads internal.
package ads;

public class NetworkContextFactories {
    public NetworkContextFactories(Object p0, Object p1, int p2) {
    }
}
