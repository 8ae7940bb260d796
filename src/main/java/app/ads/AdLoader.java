/*
 * Chooses an ad network per request from the config's ads_list and drives the load or show.
 * Banners either go to BannerManager or become an Admob AdView placed in the container.
 * Interstitials either show through IronSource or fall to InterstitialAdManager. Native ads load
 * from one named network and are reported through NativeAdCallback. Both interstitial entry points
 * funnel into one private show method. The show interval is shared with InterstitialAdManager
 * through its lastShownTimeMs and minShowIntervalMs fields.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.List;

import body.shape.beauty.R;
import checks.AdCheckUtils;
import util.PrefsUtil;

/**
 * The app's one entry point for ads. It picks the network from the config's ads_list and hands the
 * work to BannerManager, InterstitialAdManager and the listeners. The interstitial calls run their
 * callback exactly once: when the ad closes, or at once when no ad is shown.
 */
public class AdLoader {

    /** Preloads the primary interstitial (am_in, see AdConfig.init). */
    public static void preloadInterstitial(Context context) {
        // The unit id is looked up at call time, so a config applied after start-up is used by the
        // next preload.
        InterstitialAdManager.loadPrimaryInterstitial(context, AdConfig.getInstance().getInterstitialUnitId(context), null);
    }

    /**
     * Loads a banner into container from the first banner network of ads_list ("am" when it names
     * none). type picks the size as in BannerManager.loadBanner. A failure hides the container.
     */
    public static void loadBanner(Activity activity, ViewGroup container, int type, boolean skipAd) {
        // A null container means there is nowhere to show a banner, so nothing is loaded.
        if (container == null) return;
        // With skipAd the slot is hidden rather than left as empty space.
        if (skipAd) {
            container.setVisibility(View.GONE);
            return;
        }
        // firstNetwork returns whichever of am or is comes first in ads_list. For a list like [fb,
        // is, am] it returns is, so IronSource loads the banner; with no list, am is used.
        if ("is".equals(firstNetwork("am", "is"))) {
            BannerManager.loadBanner(activity, container, type, null);
            return;
        }
        AdView adView = new AdView(activity);
        // Type 2 gives the 300x250 medium rectangle; every other type gives the standard banner.
        adView.setAdSize(type == 2 ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        adView.setAdUnitId(AdConfig.getInstance().getBannerUnitId(activity));
        adView.setAdListener(new BannerAdListener(container, null));
        // The view is added before loading, so it already sits in the container while the request
        // runs.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showAd(Activity activity, AdCallback callback, boolean skipAd, boolean secondary) {
        // Method references adapt both callback types to the Runnable that show takes.
        show(activity, callback::run, skipAd, secondary);
    }

    public static void showInterstitial(Activity activity, FinishCallback callback, boolean skipAd, boolean secondary) {
        show(activity, callback::onDone, skipAd, secondary);
    }

    /**
     * IronSource shows when ads_list puts it first and it has an ad ready (same interval as Admob);
     * otherwise InterstitialAdManager decides, for the primary or secondary slot.
     */
    private static void show(final Activity activity, final Runnable done, boolean skipAd, boolean secondary) {
        // The same listener goes to the IronSource wrapper or to InterstitialAdManager. Its shown
        // and closed events both call done.
        final InterstitialListener listener = new InterstitialListener() {
            @Override
            public void onAdShown() {
                done.run();
            }

            @Override
            public void onAdClosed() {
                done.run();
            }
        };
        // All five conditions must hold: no skip, IronSource ranked before Admob, an ad ready,
        // AdCheckUtils allows showing, and more than minShowIntervalMs since the last show. For
        // example, with a 30000 ms interval and a show 20000 ms ago, the Admob path is taken.
        if (!skipAd && "is".equals(firstNetwork("am", "is")) && IronSource.isInterstitialReady()
                && AdCheckUtils.canShowAd(activity)
                && System.currentTimeMillis() - InterstitialAdManager.lastShownTimeMs > InterstitialAdManager.minShowIntervalMs) {
            // A new listener is registered before each show, so the events reach this call's done
            // action.
            IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener(listener) {
                @Override
                public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                    super.onAdShowFailed(error, adInfo);
                    // A failed show is reported as a close, so the caller's flow still continues.
                    listener.onAdClosed();
                }
            });
            IronSource.showInterstitial();
            // The time is recorded when the show is requested, in the same field the Admob path
            // checks, so the interval spans both networks.
            InterstitialAdManager.lastShownTimeMs = System.currentTimeMillis();
            return;
        }
        // When IronSource does not show, the caller's slot picks which preloaded Admob ad is
        // passed on.
        InterstitialAd ad = secondary ? InterstitialAdManager.secondaryInterstitial : InterstitialAdManager.primaryInterstitial;
        InterstitialAdManager.showInterstitial(activity, listener, skipAd, ad, secondary);
    }

    /**
     * Loads one native ad from network ("am", "fb", "al", "is", as ads_list names them) and hands it
     * to listener; a network without an ad (or an unknown code) reports onAdLoadFailed. The unit
     * ids are the config's, as saved under its keys (am_na falls back to DefaultAdIds).
     */
    public static void loadNative(final FragmentActivity activity, String network, FrameLayout container,
                                  int nativeLayoutId, boolean showAction, final NativeAdCallback listener) {
        // network must not be null: a switch on a null String throws NullPointerException.
        switch (network) {
            case "am":
                // A missing or empty saved id falls back to the default native unit.
                String unitId = PrefsUtil.getPref(activity, "am_na");
                new com.google.android.gms.ads.AdLoader.Builder(activity, AdCheckUtils.isEmpty(unitId) ? DefaultAdIds.defaultNativeId : unitId)
                        .forNativeAd(new NativeAdLoadedListener(activity, listener))
                        .withAdListener(new NativeAdListener(listener))
                        .build()
                        .loadAd(new AdRequest.Builder().build());
                return;
            case "fb":
                // The ad object is final so the listener can hand that same object to onAdReceived
                // once it loads.
                final com.facebook.ads.NativeAd fbAd = new com.facebook.ads.NativeAd(activity, PrefsUtil.getPref(activity, "fb_na"));
                fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.NativeAdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                        listener.onAdLoadFailed();
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        listener.onAdReceived(fbAd);
                    }
                }).build());
                return;
            case "al":
                // The view is built from the caller's layout with only the title bound to
                // R.id.ad_headline; the loader fills it.
                MaxNativeAdView adView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(nativeLayoutId)
                        .setTitleTextViewId(R.id.ad_headline).build(), activity);
                MaxNativeAdLoader loader = new MaxNativeAdLoader(PrefsUtil.getPref(activity, "al_na"), activity);
                loader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                        // The filled view from the callback is passed on, not the MaxAd object.
                        listener.onAdReceived(view);
                    }

                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                        listener.onAdLoadFailed();
                    }
                });
                loader.loadAd(adView);
                return;
            case "is":
                // AdViewBinder attaches the banner and loads it; BannerAdListener2 reports a failure.
                IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                banner.setLevelPlayBannerListener(new BannerAdListener2(listener));
                // onAdReceived is called right away with the banner layout before any ad arrives,
                // so a receiver cannot assume it is filled.
                listener.onAdReceived(banner);
                return;
            default:
                listener.onAdLoadFailed();
        }
    }

    /** The first entry of ads_list among the given networks, or the first of them. */
    private static String firstNetwork(String... supported) {
        // ads_list is read on every call, so a newer config changes later choices.
        List<String> networks = AdConfig.getInstance().adList;
        if (networks != null) {
            // The outer loop follows ads_list order, so the list's ranking decides, not the order
            // of supported.
            for (String network : networks) {
                for (String code : supported) {
                    if (code.equals(network)) return code;
                }
            }
        }
        // With no match or no list, the first supported code is the default.
        return supported[0];
    }
}
