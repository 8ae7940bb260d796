/*
 * apply ignores its input. It resets the web view when the request's shouldReset is set, calls
 * beforePause and then onPause, and returns result.toResult(). The constructor drops its first
 * argument.
 */
package ads;

public final class OnPauseCallback implements ResultTransform {
    public final AdWebView webView;
    public final AdSource adRequest;
    public final AdResult result;

    public OnPauseCallback(LoaderOwner destroyCallback, AdWebView webView, AdSource adRequest, AdResult result) {
        this.webView = webView;
        this.adRequest = adRequest;
        this.result = result;
    }

    @Override
    public final Object apply(Object input) {
        if (((AdSource) this.adRequest).shouldReset) {
            webView.reset();
        }
        AdResult result = this.result;
        webView.beforePause();
        webView.onPause();
        return result.toResult();
    }
}
