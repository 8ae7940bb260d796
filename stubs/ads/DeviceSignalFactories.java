// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceSignalFactories extends NullProvider {
    public DeviceSignalFactories(Object... deps) {
    }
}
