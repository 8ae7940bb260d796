package app.ads;

/**
 * The native ad arrives untyped as Object; callers cast it.
 */
public interface NativeAdListener2 extends NativeAdCallback {
    void onAdReceived(Object nativeAd);
    void onAdLoadFailed();
}
