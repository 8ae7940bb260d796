// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StorageWriter extends NullProvider {
    public StorageWriter(Object... deps) {
    }
}
