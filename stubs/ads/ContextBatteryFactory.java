// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextBatteryFactory extends NullProvider {
    public ContextBatteryFactory(Object p0) {
    }
}
