/*
 * Bridges IronSource LevelPlay banner events to the app's NativeAdCallback and logs load,
 * screen-presented and leave-application events under the AdsLog tag.
 */
package app.ads;

import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * Adapts IronSource banner events to NativeAdCallback. Only load failure is forwarded, and
 * onAdReceived is never called here.
 */
public class BannerAdListener2 implements LevelPlayBannerListener {

    /**
     * May be null; the failure path checks it before calling.
     */
    public final NativeAdCallback listener;

    public BannerAdListener2(NativeAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded( AdInfo adInfo) {
        // A successful load is only logged, so a NativeAdCallback gets no success signal from this
        // adapter.
        Log.v("AdsLog", "IronSource NATIVE onBannerAdLoaded");
    }

    @Override
    public void onAdLoadFailed( IronSourceError ironSourceError) {
        // The error message is logged before the callback runs, so a failure is recorded even when
        // no listener was given.
        Log.v("AdsLog", "IronSource NATIVE failed: " + ironSourceError.getErrorMessage());
        if (listener != null) {
            listener.onAdLoadFailed();
        }
    }

    /**
     * Clicks and screen dismissals are ignored.
     */
    @Override
    public void onAdClicked( AdInfo adInfo) {

    }

    @Override
    public void onAdScreenPresented( AdInfo adInfo) {
        Log.v("AdsLog", "IronSource onBannerAdScreenPresented");
    }

    @Override
    public void onAdScreenDismissed( AdInfo adInfo) {

    }

    @Override
    public void onAdLeftApplication( AdInfo adInfo) {
        Log.v("AdsLog", "IronSource onBannerAdLeftApplication");
    }
}
