// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkAdapterFactories extends NullProvider {
    public NetworkAdapterFactories(Object... deps) {
    }
}
