/*
 * Manages IronSource banners through static state shared across the app. initIronSource starts the
 * SDK for interstitial, rewarded and banner units and begins an interstitial load. loadBanner
 * creates a banner of the requested size, routes its events to a BannerListener and adds it to a
 * container. destroyBanner tears down the current banner. bannerLayout holds one banner at a time,
 * so a second loadBanner overwrites the reference without destroying the earlier layout.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.photo.frame.model.IronModel;

import java.util.HashMap;

import ui.BannerErrorRunnable;
import checks.AdCheckUtils;

public class BannerManager {
    /**
     * Read by destroyBanner when saving a model; loadBanner's parameter of the same name shadows
     * it and does not set it.
     */
    public static ViewGroup container;
    public static int bannerSlot, bannerCount;
    /**
     * Created by initIronSource and null until then; destroyBanner skips saving a model while it
     * is null.
     */
    public static HashMap<Integer, IronModel> models;
    public static IronSourceBannerLayout bannerLayout;
    public static long lastLoadTime, lastShowTime, interval;

    public static void initIronSource(Activity activity, String ironId) {
        // An empty id returns here, before models is created, which leaves models null.
        if (AdCheckUtils.isEmpty(ironId)) return;
        Log.v("AdsLog", "IronSource init id: " + ironId);
        models = new HashMap<>();
        IronSource.init(
                activity,
                ironId,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.BANNER
        );
        // Requests the first interstitial right after init; InterstitialAdListener requests
        // another after each close.
        IronSource.loadInterstitial();
    }

    public static void loadBanner(Activity activity, ViewGroup container, int type, BannerListener listener) {
        ISBannerSize size;
        // Maps the type code to a size: 2 gives RECTANGLE, 3 and 4 give SMART, and any other
        // value, such as 0 or 1, gives BANNER.
        switch (type) {
            case 2: 
                size = ISBannerSize.RECTANGLE;
                break;
            case 3: 
            case 4: 
                size = ISBannerSize.SMART;
                break;
            default: 
                size = ISBannerSize.BANNER;
                break;
        }
    // Create the banner from IronSource
        bannerLayout = IronSource.createBanner(activity, size);
        // The anonymous listener captures this call's activity, container and listener, so its
        // callbacks use these even after a later loadBanner changes bannerLayout.
        bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
            @Override
            public void onAdLoaded( AdInfo adInfo) {
                if (listener != null)
                listener.onAdLoaded();
            }

            @Override
            public void onAdLoadFailed( IronSourceError ironSourceError) {
                // Report when the banner fails to load
                Log.v("AdsLog", "IronSource banner failed: " + ironSourceError.getErrorMessage());
                // Posts BannerErrorRunnable to the UI thread with this call's container and the
                // value 2; the listener is then called on whichever thread delivered the failure.
                activity.runOnUiThread(new BannerErrorRunnable(container, 2));
                if (listener != null)
                listener.onAdLoadFailed();
            }

            @Override
            public void onAdClicked( AdInfo adInfo) {
            }

            @Override
            public void onAdScreenPresented( AdInfo adInfo) {
            }

            @Override
            public void onAdScreenDismissed( AdInfo adInfo) {
            }

            @Override
            public void onAdLeftApplication( AdInfo adInfo) {
            }
        });
    // Add the banner to the container
        if (container != null) {
            // With a null container, the banner is created and stored but is neither added to a
            // view nor loaded.
            container.addView(bannerLayout);
            IronSource.loadBanner(bannerLayout);
        }
    }

    /**
     * Returns true only when a banner existed and was destroyed. A non-zero num, with models and
     * the static container both set, saves an IronModel under num that holds container and
     * bannerSlot; num 0 saves nothing. A second call returns false because bannerLayout has been
     * cleared.
     */
    public static boolean destroyBanner(int num) {
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
            bannerLayout = null;
            if (num != 0 && models != null && container != null) {
                models.put(num, new IronModel(container, bannerSlot));
            }
            return true;
        } else {
            return false;
        }
    }
}
