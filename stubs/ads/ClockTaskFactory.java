// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ClockTaskFactory extends NullProvider {
    public ClockTaskFactory(Object... deps) {
    }
}
