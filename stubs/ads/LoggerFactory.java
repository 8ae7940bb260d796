// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LoggerFactory extends NullProvider {
    public LoggerFactory(Object p0) {
    }
}
