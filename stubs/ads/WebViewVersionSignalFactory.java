// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WebViewVersionSignalFactory extends NullProvider {
    public WebViewVersionSignalFactory(Object... deps) {
    }
}
