// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WebHandlerFactory extends NullProvider {
    public WebHandlerFactory(Object... deps) {
    }
}
