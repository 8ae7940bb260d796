// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BackgroundTaskFactory extends NullProvider {
    public BackgroundTaskFactory(Object... deps) {
    }
}
