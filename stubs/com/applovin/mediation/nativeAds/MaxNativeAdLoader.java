// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader: local, no network.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A non-empty unit id renders its ad, titled with the unit id, into the view; an empty one fails. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        // The result comes from a main-thread post with no network request, while the MAX SDK
        // fetches a real ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, () -> "No fill: empty ad unit id");
                return;
            }
            view.render("MAX native ad " + adUnitId);
            listener.onNativeAdLoaded(view, () -> adUnitId);
        });
    }
}
