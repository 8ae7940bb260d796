// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BrowserHandlerFactory extends NullProvider {
    public BrowserHandlerFactory(Object... deps) {
    }
}
