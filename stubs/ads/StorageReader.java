// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StorageReader extends NullProvider {
    public StorageReader(Object... deps) {
    }
}
