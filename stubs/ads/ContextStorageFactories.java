// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextStorageFactories extends NullProvider {
    public ContextStorageFactories(Object... deps) {
    }
}
