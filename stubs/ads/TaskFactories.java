// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TaskFactories extends NullProvider {
    public TaskFactories(Object... deps) {
    }
}
