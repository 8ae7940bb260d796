// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FactoryHolder extends NullProvider {
    public FactoryHolder(Object... deps) {
    }
}
