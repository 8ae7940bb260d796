// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AggregatedSignalsFactory extends NullProvider {
    public AggregatedSignalsFactory(Object... deps) {
    }
}
