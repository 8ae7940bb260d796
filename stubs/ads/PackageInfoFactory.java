// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PackageInfoFactory extends NullProvider {
    public PackageInfoFactory(Object p0) {
    }
}
