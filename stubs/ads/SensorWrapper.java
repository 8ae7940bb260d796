// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SensorWrapper extends NullProvider {
    public SensorWrapper(Object p0) {
    }
}
