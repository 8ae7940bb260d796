// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LoggerWrapperFactory extends NullProvider {
    public LoggerWrapperFactory(Object... deps) {
    }
}
