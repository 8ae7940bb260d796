// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.concurrent.Executor;

public class AppOpenAdLoader {
    public CurrentAd currentAd;
    public Executor executor;
    public AppOpenAdListener listener;
    public Object pendingLoad;
    public EventReporter reporter;

    public Object createComponent(Object p0) {
        return null;
    }
}
