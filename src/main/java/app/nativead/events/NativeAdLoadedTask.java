/*
 * Runnable that stores the loaded ad data and view binder on the ad, then reports the load to its
 * listener.
 */
package app.nativead.events;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Stores the loaded ad data and notifies the listener that the native ad has loaded.
 */
public final class NativeAdLoadedTask implements Runnable {

    public final LevelPlayNativeAd nativeAd;

    public final AdapterNativeAdData adapterNativeAdData;

    public final AdapterNativeAdViewBinder nativeAdViewBinder;

    public final AdInfo adInfo;

    public NativeAdLoadedTask(
            LevelPlayNativeAd nativeAd,
            AdapterNativeAdData adapterNativeAdData,
            AdapterNativeAdViewBinder nativeAdViewBinder,
            AdInfo adInfo) {
        this.nativeAd = nativeAd;
        this.adapterNativeAdData = adapterNativeAdData;
        this.nativeAdViewBinder = nativeAdViewBinder;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // e and f are written before the listener is called, so they are already set when
        // onAdLoaded runs. They are stored even when there is no listener, so the data is kept
        // either way.
        nativeAd.e = adapterNativeAdData;
        nativeAd.f = nativeAdViewBinder;
        // When c is null, only the stores above take effect and no load event is delivered.
        LevelPlayNativeAdListener listener = nativeAd.c;
        if (null != listener) {
            listener.onAdLoaded(nativeAd, adInfo);
        }
    }
}
