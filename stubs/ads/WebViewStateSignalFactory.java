// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WebViewStateSignalFactory extends NullProvider {
    public WebViewStateSignalFactory(Object... deps) {
    }
}
