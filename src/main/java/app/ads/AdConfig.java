/*
 * Holds the app's ad unit ids and ordered ad network list in one shared AdConfig, reached through
 * getInstance, which creates it on first call. init copies the ids it is given into public fields.
 * It starts IronSource when an app key is given and the context is an Activity, creates the shared
 * AdManagerHolder, and can ask AdLoader to preload an interstitial. The am getters then return a
 * stored id or a DefaultAdIds fallback, so they see configured ids only after init has run.
 * setAdList logs and stores the network order that hasAds checks.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.List;

import settings.AppSettings;
import checks.AdCheckUtils;

public class AdConfig {

    /**
     * Unit ids per ad network; each stays null until init stores a value, and init stores null or
     * empty values as given.
     */
    public String alBanner, alReward, mpReward, mpInterstitial, mpBanner, ironSourceId, mpNative, alInterstitial, alNative;
    public String amBanner, amInterstitial, amHomeInInterstitial, amVideo, amNative, saBanner;

    /**
     * Only adList is written in this class, through setAdList; the other lists are left to callers
     * to assign.
     */
    public List<String> adList, rewardTypes, nativeIds, rewardedIds, nationAllow, nationForbid;
    /**
     * Shared instance, created lazily by getInstance and public, so other code can also read or
     * replace it directly.
     */
    public static AdConfig instance;

    /**
     * False for a null list as well as an empty one, so it is false until setAdList has stored a
     * non-empty list.
     */
    public boolean hasAds() {
        return adList != null && adList.size() > 0;
    }

    /**
     * Returns the configured id, or DefaultAdIds.defaultBannerUnitId when it is null or empty. The
     * two interstitial getters follow the same rule.
     */
    public String getBannerUnitId(Context activity) {
        if (amBanner != null && !amBanner.equals("")) {
            AppSettings.get();
            return amBanner;
        }
        AppSettings.get();
        return DefaultAdIds.defaultBannerUnitId;
    }

    public String getHomeInterstitialUnitId(Context activity) {
        if (amHomeInInterstitial != null && !amHomeInInterstitial.equals("")) {
            AppSettings.get();
            return amHomeInInterstitial;
        }
        AppSettings.get();
        return DefaultAdIds.defaultHomeInterstitialUnitId;
    }

    public String getInterstitialUnitId(Context activity) {
        if (amInterstitial != null && !amInterstitial.equals("")) {
            AppSettings.get();
            return amInterstitial;
        }
        AppSettings.get();
        return DefaultAdIds.defaultInterstitialUnitId;
    }

    /**
     * Stores every option and starts IronSource, the AdManagerHolder and the interstitial preload.
     * It always returns 1, whatever was started.
     */
    public int init(Context activity, String amBanner, String amInterstitial, String amHomeInInterstitial, String amVideo, String amNative, String amOA,
                    boolean isSameInterstitialId, String fbBanner, String fbReward, String fbInterstitial, String fbHomeInInterstitial, String fbVideo,
                    String fbNative, String saBanner, String alBanner, String alReward, String alInterstitial, String alVideo,
                    String alNative, String ironSourceId, String mpBanner, String mpReward, String mpInterstitial, String mpVideo,
                    String mpNative) {
        // The mp ids are stored as given, null included; only a non-empty interstitial id is
        // copied into mpInterstitialValue.
        this.mpBanner = mpBanner;
        this.mpReward = mpReward;
        this.mpInterstitial = mpInterstitial;
        this.mpNative = mpNative;
        String mpInterstitialValue = "";
        if (mpInterstitial != null && !mpInterstitial.equals("")) {
            AppSettings.get();
            mpInterstitialValue = this.mpInterstitial;
        }
        if (!mpInterstitialValue.equals("") && activity instanceof Activity) {
            Activity host = (Activity) activity;
        }

        this.ironSourceId = ironSourceId;
        String ironSourceIdValue = "";
        // ironSourceId (is_id) is the app key passed to IronSource, and a Context that is not an
        // Activity skips IronSource entirely.
        if (ironSourceId != null && !ironSourceId.equals("")) {
            AppSettings.get();
            ironSourceIdValue = this.ironSourceId;
        }
        // BannerManager.initIronSource checks the id again with AdCheckUtils.isEmpty and returns
        // early if that reports it empty.
        if (!ironSourceIdValue.equals("") && activity instanceof Activity) {
            BannerManager.initIronSource((Activity) activity, ironSourceIdValue);
        }

        // Same pattern as the mp ids: stored as given, with the interstitial id copied into a
        // local only when it is non-empty.
        this.alReward = alReward;
        this.alInterstitial = alInterstitial;
        this.alBanner = alBanner;
        this.alNative = alNative;
        String alInterstitialValue = "";
        if (alInterstitial != null && !alInterstitial.equals("")) {
            AppSettings.get();
            alInterstitialValue = this.alInterstitial;
        }
        if (!alInterstitialValue.equals("") && activity instanceof Activity) {
            Activity host = (Activity) activity;
        }

        // A null saBanner leaves saBannerValue as the empty string, so the check below never
        // receives null.
        this.saBanner = saBanner;
        String saBannerValue = "";
        if (saBanner != null && !saBanner.equals("")) {
            AppSettings.get();
            saBannerValue = this.saBanner;
        }
        AdCheckUtils.isEmpty(saBannerValue);

        // The ids are stored here, before the check at the end reads this.amInterstitial, so this
        // assignment must stay ahead of that check.
        this.amBanner = amBanner;
        this.amInterstitial = amInterstitial;
        this.amHomeInInterstitial = amHomeInInterstitial;
        this.amVideo = amVideo;
        this.amNative = amNative;
        String amVideoValue = "";
        // Falls back to DefaultAdIds.defaultNativeId when no am_vi id is given.
        if (amVideo != null && !amVideo.equals("")) {
            AppSettings.get();
            amVideoValue = this.amVideo;
        } else {
            AppSettings.get();
            amVideoValue = DefaultAdIds.defaultNativeId;
        }
        // Because of the fallback above, amVideoValue is non-empty whenever either the given id or
        // DefaultAdIds.defaultNativeId is non-empty.
        if (amVideoValue != null && !amVideoValue.equals("")) {
            // An existing holder is kept, so calling init again does not replace it.
            if (AdManagerHolder.instance == null) {
                AdManagerHolder.instance = new AdManagerHolder();
            }
        }

        // An unchanged am_in id, or one that AdCheckUtils.isEmpty reports as empty, skips the
        // interstitial preload.
        if (!isSameInterstitialId && !AdCheckUtils.isEmpty(this.amInterstitial)) {
            AdLoader.preloadInterstitial(activity);
        }

        return 1;
    }

    /**
     * Builds a comma-separated string only for the log line: for [a, b, c] it gives "a, b, c" with
     * no trailing comma, because the last index gets an empty separator. A null list throws at
     * size() before anything is stored. An empty list logs "ListAd: " and is stored, leaving
     * hasAds false.
     */
    public void setAdList(List<String> adList) {
        String listAd = "";
        for (int i = 0; i < adList.size(); i++) {
            String comma = i == adList.size() - 1 ? "" : ", ";
            listAd = listAd + adList.get(i) + comma;
        }
        Log.v("AdsLog", "ListAd: " + listAd);
        // The caller's list object is stored, not a copy, so later changes to it are seen by
        // hasAds.
        this.adList = adList;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, unless
     * instance has been reassigned.
     */
    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }
}
