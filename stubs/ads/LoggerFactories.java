// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LoggerFactories extends NullProvider {
    public LoggerFactories(Object... deps) {
    }
}
