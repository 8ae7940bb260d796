// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimedFactories extends NullProvider {
    public TimedFactories(Object... deps) {
    }
}
