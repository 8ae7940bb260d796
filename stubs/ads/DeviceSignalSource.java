// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceSignalSource extends NullProvider {
    public DeviceSignalSource(Object... deps) {
    }
}
