/*
 * Runnable that forwards a native ad click, together with its AdInfo, to the listener held on the
 * ad.
 */
package app.nativead.events;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Notifies the listener of a native ad click.
 */
public final class NativeAdClickTask implements Runnable {

    public final LevelPlayNativeAd nativeAd;

    public final AdInfo adInfo;

    public NativeAdClickTask(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // c is read when run() executes, not when the task is built. When it is null, the click is
        // dropped.
        LevelPlayNativeAdListener listener = nativeAd.c;
        if (null != listener) {
            listener.onAdClicked(nativeAd, adInfo);
        }
    }
}
