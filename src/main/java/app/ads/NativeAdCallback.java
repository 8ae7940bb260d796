package app.ads;

/**
 * Receives a native ad from the Admob listeners; NativeAdListener2 is the same callback.
 */
public interface NativeAdCallback {
    void onAdReceived(Object nativeAd);
    void onAdLoadFailed();
}
