// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceStatusSignalFactory extends NullProvider {
    public DeviceStatusSignalFactory(Object... deps) {
    }
}
