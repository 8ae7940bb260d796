// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkEntry extends NullProvider {
    public NetworkEntry(Object... deps) {
    }
}
