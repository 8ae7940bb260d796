// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceIdSignalFactory extends NullProvider {
    public DeviceIdSignalFactory(Object... deps) {
    }
}
