// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StorageFactory extends NullProvider {
    public StorageFactory(Object... deps) {
    }
}
