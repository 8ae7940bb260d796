// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StorageSignal extends NullProvider {
    public StorageSignal(Object... deps) {
    }
}
