/*
 * Callback pair that BannerManager.loadBanner uses to report whether a banner loaded or failed.
 */
package app.ads;

public interface BannerListener {
    void onAdLoaded();

    void onAdLoadFailed();
}
