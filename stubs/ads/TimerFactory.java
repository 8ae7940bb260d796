// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimerFactory extends NullProvider {
    public TimerFactory(Object... deps) {
    }
}
