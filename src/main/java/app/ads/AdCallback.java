/*
 * A single no-argument action that AdLoader.showAd runs after an interstitial.
 */
package app.ads;

/**
 * The action an interstitial call runs once the ad is closed, or at once when none is shown.
 */
public interface AdCallback {
    void run();
}
