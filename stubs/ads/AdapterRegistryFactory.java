// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdapterRegistryFactory extends NullProvider {
    public AdapterRegistryFactory(Object... deps) {
    }
}
