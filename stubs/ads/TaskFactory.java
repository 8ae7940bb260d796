// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TaskFactory extends NullProvider {
    public TaskFactory(Object... deps) {
    }
}
