// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimedTaskFactory extends NullProvider {
    public TimedTaskFactory(Object... deps) {
    }
}
