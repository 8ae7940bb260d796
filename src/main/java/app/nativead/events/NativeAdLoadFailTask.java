/*
 * Runnable that passes a native ad load failure and its IronSourceError to the listener held on
 * the ad.
 */
package app.nativead.events;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Notifies the listener that the native ad failed to load.
 */
public final class NativeAdLoadFailTask implements Runnable {

    public final LevelPlayNativeAd nativeAd;

    public final IronSourceError ironSourceError;

    public NativeAdLoadFailTask(LevelPlayNativeAd nativeAd, IronSourceError ironSourceError) {
        this.nativeAd = nativeAd;
        this.ironSourceError = ironSourceError;
    }

    @Override
    public void run() {
        // c is read when run() executes. When it is null, the failure is not reported anywhere.
        LevelPlayNativeAdListener listener = nativeAd.c;
        if (null != listener) {
            listener.onAdLoadFailed(nativeAd, ironSourceError);
        }
    }
}
