// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AppSignalFactory extends NullProvider {
    public AppSignalFactory(Object... deps) {
    }
}
