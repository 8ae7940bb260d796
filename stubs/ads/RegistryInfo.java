// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RegistryInfo extends NullProvider {
    public RegistryInfo(Object p0) {
    }
}
