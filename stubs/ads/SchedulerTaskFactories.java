// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SchedulerTaskFactories extends NullProvider {
    public SchedulerTaskFactories(Object... deps) {
    }
}
