// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkAdLoader extends NullProvider {
    public NetworkAdLoader(Object... deps) {
    }
}
