// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkSignalAggregator extends NullProvider {
    public NetworkSignalAggregator(Object p0) {
    }
}
