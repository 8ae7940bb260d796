// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BrowserSignalFactories extends NullProvider {
    public BrowserSignalFactories(Object... deps) {
    }
}
