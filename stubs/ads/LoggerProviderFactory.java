// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LoggerProviderFactory extends NullProvider {
    public LoggerProviderFactory(Object... deps) {
    }
}
