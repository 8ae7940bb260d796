/*
 * Runnable that forwards a native ad impression, together with its AdInfo, to the listener held on
 * the ad.
 */
package app.nativead.events;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Notifies the listener of a native ad impression.
 */
public final class NativeAdImpressionTask implements Runnable {

    public final LevelPlayNativeAd nativeAd;

    public final AdInfo adInfo;

    public NativeAdImpressionTask(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // c is read at run time rather than at construction. When it is null, the impression is
        // silently dropped.
        LevelPlayNativeAdListener listener = nativeAd.c;
        if (null != listener) {
            listener.onAdImpression(nativeAd, adInfo);
        }
    }
}
