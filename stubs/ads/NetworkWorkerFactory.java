// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkWorkerFactory extends NullProvider {
    public NetworkWorkerFactory(Object... deps) {
    }
}
