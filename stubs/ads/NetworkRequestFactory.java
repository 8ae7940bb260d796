// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkRequestFactory extends NullProvider {
    public NetworkRequestFactory(Object... deps) {
    }
}
