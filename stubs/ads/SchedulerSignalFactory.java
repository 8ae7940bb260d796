// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SchedulerSignalFactory extends NullProvider {
    public SchedulerSignalFactory(Object... deps) {
    }
}
