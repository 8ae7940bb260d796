// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkAdapterLoader extends NullProvider {
    public NetworkAdapterLoader(Object... deps) {
    }
}
