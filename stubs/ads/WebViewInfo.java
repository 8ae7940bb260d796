// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WebViewInfo extends NullProvider {
    public WebViewInfo(Object p0) {
    }
}
