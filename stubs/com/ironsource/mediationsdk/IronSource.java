// Stand-in for ironSource/LevelPlay's com.ironsource.mediationsdk.IronSource (no registry serves the SDK): local, no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * Loads succeed once init was given a non-empty app key and fail through the listener otherwise.
 * A ready interstitial shows once: opened, shown, then closed.
 */
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    private static String appKey = "";
    private static boolean interstitialReady;
    private static LevelPlayInterstitialListener interstitialListener;

    /**
     * Only records the key here; the activity and adUnits are ignored, while ironSource contacts
     * its servers and starts the listed units.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey == null ? "" : appKey;
    }

    static boolean initialized() {
        return !appKey.isEmpty();
    }

    static IronSourceError notInitialized() {
        return new IronSourceError(508, "init was not given an app key");
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = initialized();
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener == null) return;
            if (interstitialReady) listener.onAdReady(new AdInfo());
            else listener.onAdLoadFailed(notInitialized());
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener == null) return;
            if (!ready) {
                listener.onAdShowFailed(new IronSourceError(509, "no interstitial is ready"), new AdInfo());
                return;
            }
            AdInfo info = new AdInfo();
            listener.onAdOpened(info);
            listener.onAdShowSucceeded(info);
            listener.onAdClosed(info);
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        post(banner::load);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.removeAllViews();
    }
}
