// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StoredSignalSource extends NullProvider {
    public StoredSignalSource(Object... deps) {
    }
}
