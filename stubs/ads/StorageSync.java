// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StorageSync extends NullProvider {
    public StorageSync(Object... deps) {
    }
}
