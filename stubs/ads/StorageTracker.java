// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StorageTracker extends NullProvider {
    public StorageTracker(Object... deps) {
    }
}
