// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CachedSignalFactory extends NullProvider {
    public CachedSignalFactory(Object... deps) {
    }
}
