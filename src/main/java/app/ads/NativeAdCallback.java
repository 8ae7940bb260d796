/*
 * Receives either a loaded native ad object or a single failure signal.
 */
package app.ads;

/**
 * The native ad arrives untyped as Object; callers cast it.
 */
public interface NativeAdCallback {
    void onAdReceived(Object nativeAd);
    void onAdLoadFailed();
}
