// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkLoader extends NullProvider {
    public NetworkLoader(Object... deps) {
    }
}
