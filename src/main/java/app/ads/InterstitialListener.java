/*
 * Callbacks for an interstitial being shown and then closed; InterstitialAdListener calls only
 * onAdClosed.
 */
package app.ads;

public interface InterstitialListener {
    void onAdShown();
    void onAdClosed();
}
