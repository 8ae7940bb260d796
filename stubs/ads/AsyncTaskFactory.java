// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AsyncTaskFactory extends NullProvider {
    public AsyncTaskFactory(Object... deps) {
    }
}
