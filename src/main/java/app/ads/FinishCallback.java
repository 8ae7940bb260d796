/*
 * A single completion action used by the interstitial show call.
 */
package app.ads;

/**
 * The action AdLoader.showInterstitial runs once the ad is closed, or at once when none is shown.
 */
public interface FinishCallback {
    void onDone();
}
