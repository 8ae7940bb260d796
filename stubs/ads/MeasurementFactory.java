// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MeasurementFactory extends NullProvider {
    public MeasurementFactory(Object... deps) {
    }
}
