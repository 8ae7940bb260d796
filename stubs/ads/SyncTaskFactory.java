// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SyncTaskFactory extends NullProvider {
    public SyncTaskFactory(Object... deps) {
    }
}
