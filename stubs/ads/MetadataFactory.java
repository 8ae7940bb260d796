// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MetadataFactory extends NullProvider {
    public MetadataFactory(Object... deps) {
    }
}
