// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WebViewSignalFactory extends NullProvider {
    public WebViewSignalFactory(Object... deps) {
    }
}
