// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalAggregator extends NullProvider {
    public SignalAggregator(Object p0) {
    }
}
