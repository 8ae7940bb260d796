// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RegistrySignalFactory extends NullProvider {
    public RegistrySignalFactory(Object... deps) {
    }
}
