// Stand-in for an ironSource interface.
package com.ironsource.mediationsdk.ads.nativead;

public interface LevelPlayNativeAdListener {
    void onAdClicked(Object p0, Object p1);

    void onAdImpression(Object p0, Object p1);

    void onAdLoadFailed(Object p0, Object p1);

    void onAdLoaded(Object p0, Object p1);
}
