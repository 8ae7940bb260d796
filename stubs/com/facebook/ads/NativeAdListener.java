// Stand-in for Meta Audience Network's com.facebook.ads.NativeAdListener.
package com.facebook.ads;

/**
 * The SDK's listener also declares onMediaDownloaded, onAdClicked and onLoggingImpression.
 */
public interface NativeAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
