// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BatterySignalFactory extends NullProvider {
    public BatterySignalFactory(Object... deps) {
    }
}
