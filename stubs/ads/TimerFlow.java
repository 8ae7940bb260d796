// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimerFlow extends NullProvider {
    public TimerFlow(Object... deps) {
    }
}
