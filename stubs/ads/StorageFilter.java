// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StorageFilter extends NullProvider {
    public StorageFilter(Object... deps) {
    }
}
