// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkStateSignalFactory extends NullProvider {
    public NetworkStateSignalFactory(Object... deps) {
    }
}
