// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextPackageFactory extends NullProvider {
    public ContextPackageFactory(Object p0) {
    }
}
