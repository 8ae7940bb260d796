// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceSignalsFactory extends NullProvider {
    public DeviceSignalsFactory(Object... deps) {
    }
}
