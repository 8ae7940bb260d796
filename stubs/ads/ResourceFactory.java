// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ResourceFactory extends NullProvider {
    public ResourceFactory(Object p0) {
    }
}
