// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceIdCacheFactory extends NullProvider {
    public DeviceIdCacheFactory(Object... deps) {
    }
}
