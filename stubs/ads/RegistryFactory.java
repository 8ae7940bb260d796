// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RegistryFactory extends NullProvider {
    public RegistryFactory(Object... deps) {
    }
}
