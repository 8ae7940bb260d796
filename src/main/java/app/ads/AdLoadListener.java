/*
 * Callback pair a caller implements to learn whether an ad load succeeded or failed.
 */
package app.ads;

public interface AdLoadListener {
    void onAdLoaded();
    void onAdLoadFailed();
}
