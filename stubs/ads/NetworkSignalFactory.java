// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkSignalFactory extends NullProvider {
    public NetworkSignalFactory(Object... deps) {
    }
}
