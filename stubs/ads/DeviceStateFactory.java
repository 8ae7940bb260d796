// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceStateFactory extends NullProvider {
    public DeviceStateFactory(Object... deps) {
    }
}
