// Stand-in for a Google Mobile Ads interface.
package ads;

public interface LoadedAd {
    void destroy();

    ScopeConfig getConfig();

    AppOpenAdListener getListener();
}
