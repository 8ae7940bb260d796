// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalAggregatorFactory extends NullProvider {
    public SignalAggregatorFactory(Object p0) {
    }
}
