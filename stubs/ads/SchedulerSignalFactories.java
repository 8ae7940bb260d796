// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SchedulerSignalFactories extends NullProvider {
    public SchedulerSignalFactories(Object... deps) {
    }
}
