// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceIdFactory extends NullProvider {
    public DeviceIdFactory(Object p0) {
    }
}
