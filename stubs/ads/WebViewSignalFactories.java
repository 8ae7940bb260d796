// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WebViewSignalFactories extends NullProvider {
    public WebViewSignalFactories(Object... deps) {
    }
}
