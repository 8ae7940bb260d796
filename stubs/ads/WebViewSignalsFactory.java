// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WebViewSignalsFactory extends NullProvider {
    public WebViewSignalsFactory(Object... deps) {
    }
}
