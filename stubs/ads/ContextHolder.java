// Stand-in for a Google Mobile Ads internal.
package ads;

import android.view.View;

public class ContextHolder {
    public AdBridge bridge;
    public Settings settings;
    public View view;
    public ViewConfig viewConfig;
    public ViewState viewState;

    public InterceptorChain createInterceptors(Object p0) {
        return null;
    }
}
