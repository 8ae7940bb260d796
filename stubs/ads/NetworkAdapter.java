// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkAdapter extends NullProvider {
    public NetworkAdapter(Object... deps) {
    }
}
