// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkTaskFactory extends NullProvider {
    public NetworkTaskFactory(Object... deps) {
    }
}
