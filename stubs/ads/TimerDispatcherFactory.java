// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimerDispatcherFactory extends NullProvider {
    public TimerDispatcherFactory(Object... deps) {
    }
}
