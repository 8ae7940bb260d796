// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkFactory extends NullProvider {
    public NetworkFactory(Object... deps) {
    }
}
