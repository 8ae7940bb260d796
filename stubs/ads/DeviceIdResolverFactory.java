// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DeviceIdResolverFactory extends NullProvider {
    public DeviceIdResolverFactory(Object... deps) {
    }
}
