// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StartupRunner extends NullProvider {
    public StartupRunner(Object p0) {
    }
}
