package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.List;

import settings.AppSettings;
import checks.AdCheckUtils;

/**
 * Holds ad unit ids and display options, shared through the lazily created instance returned by
 * getInstance.
 */
public class AdConfig {

    public String gameId, placement, adSize, bannerSize, nativeTemplate, toastMessage, previewFlag, placementId, adTag;
    public String appId, bannerId, interstitialId, nativeId, rewardedId, trackingId;

    public List<String> adList, bannerIds, nativeIds, rewardedIds, nationAllow, nationForbid;
    public static AdConfig instance;

    /**
     * False both before setAdList is called, while adList is still null, and for an empty list.
     */
    public boolean hasAds() {
        return adList != null && adList.size() > 0;
    }

    /**
     * Returns the configured id, or DefaultAdIds.defaultAppId when it is null or empty. The
     * interstitial and banner getters follow the same rule.
     */
    public String getAppId(Context activity) {
        if (appId != null && !appId.equals("")) {
            AppSettings.get();
            return appId;
        }
        AppSettings.get();
        return DefaultAdIds.defaultAppId;
    }

    public String getInterstitialId(Context activity) {
        if (interstitialId != null && !interstitialId.equals("")) {
            AppSettings.get();
            return interstitialId;
        }
        AppSettings.get();
        return DefaultAdIds.defaultInterstitialId;
    }

    public String getBannerId(Context activity) {
        if (bannerId != null && !bannerId.equals("")) {
            AppSettings.get();
            return bannerId;
        }
        AppSettings.get();
        return DefaultAdIds.defaultBannerId;
    }

    /**
     * Stores every option and starts IronSource, the AdManagerHolder and the banner load. It
     * always returns 1, whatever was started.
     */
    public int init(Context activity, String appId, String bannerId, String interstitialId, String nativeId, String rewardedId, String unityId,
                    boolean isVip, String placementUnl, String sdkPackage, String splashId, String bannerIds, String nativeIds,
                    String extraId, String trackingId, String gameId, String placement, String placementId, String extraTag,
                    String adTag, String toastMessage, String nativeTemplate, String adSize, String bannerSize, String extraFlag,
                    String previewFlag) {
        this.nativeTemplate = nativeTemplate;
        this.adSize = adSize;
        this.bannerSize = bannerSize;
        this.previewFlag = previewFlag;
        String bannerSizeValue = "";
        if (bannerSize != null && !bannerSize.equals("")) {
            AppSettings.get();
            bannerSizeValue = this.bannerSize;
        }
        if (!bannerSizeValue.equals("") && activity instanceof Activity) {
            Activity host = (Activity) activity;
        }

        this.toastMessage = toastMessage;
        String ironSourceId = "";
        // The toastMessage value is the key passed to IronSource, and a Context that is not an
        // Activity skips IronSource entirely.
        if (toastMessage != null && !toastMessage.equals("")) {
            AppSettings.get();
            ironSourceId = this.toastMessage;
        }
        if (!ironSourceId.equals("") && activity instanceof Activity) {
            BannerManager.initIronSource((Activity) activity, ironSourceId);
        }

        this.placement = placement;
        this.placementId = placementId;
        this.gameId = gameId;
        this.adTag = adTag;
        String placementValue = "";
        if (placementId != null && !placementId.equals("")) {
            AppSettings.get();
            placementValue = this.placementId;
        }
        if (!placementValue.equals("") && activity instanceof Activity) {
            Activity host = (Activity) activity;
        }

        this.trackingId = trackingId;
        String initResult = "";
        if (trackingId != null && !trackingId.equals("")) {
            AppSettings.get();
            initResult = this.trackingId;
        }
        AdCheckUtils.isEmpty(initResult);

        // The ids are stored here, before the check at the end reads this.bannerId, so this
        // assignment must stay ahead of that check.
        this.appId = appId;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.nativeId = nativeId;
        this.rewardedId = rewardedId;
        String adMobCheck = "";
        // Falls back to DefaultAdIds.defaultNativeId when no native id is given.
        if (nativeId != null && !nativeId.equals("")) {
            AppSettings.get();
            adMobCheck = this.nativeId;
        } else {
            AppSettings.get();
            adMobCheck = DefaultAdIds.defaultNativeId;
        }
        if (adMobCheck != null && !adMobCheck.equals("")) {
            // Created once; later init calls keep the existing holder.
            if (AdManagerHolder.instance == null) {
                AdManagerHolder.instance = new AdManagerHolder();
            }
        }

        // VIP users, or a banner id that AdCheckUtils.isEmpty reports as empty, skip the banner
        // preload.
        if (!isVip && !AdCheckUtils.isEmpty(this.bannerId)) {
            AdLoader.load(activity);
        }

        return 1;
    }

    /**
     * Logs the ids joined by ", ", so ["a", "b"] gives "ListAd: a, b". A null list throws in the
     * loop, and the list is stored by reference.
     */
    public void setAdList(List<String> adList) {
        String listAd = "";
        for (int i = 0; i < adList.size(); i++) {
            String comma = i == adList.size() - 1 ? "" : ", ";
            listAd = listAd + adList.get(i) + comma;
        }
        Log.v("AdsLog", "ListAd: " + listAd);
        this.adList = adList;
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }
}
