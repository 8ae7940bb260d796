/*
 * Copies values from a parsed remote config JSON into shared preferences (through PrefsUtil) and
 * into the AdConfig singleton. The ad ids, redirect data, update info and string lists are each
 * read from a nested object chosen by a key. loadAdConfig is the main path: it compares the new
 * interstitial id with the one AdConfig reports and rewrites the APPLICATION_ID meta-data. It then
 * persists every id and finally calls AdConfig.init, so those steps run in that order. Errors on
 * required keys are caught and printed, so callers see 0, null or a partly written state instead
 * of an exception.
 */
package ads.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdConfig;

import util.PrefsUtil;
import checks.AdCheckUtils;

import logging.LogConfig;

import com.google.gson.Gson;

public class AdConfigLoader {
    /**
     * Returns 0 when adKey is missing or not an object, because getJSONObject throws before
     * anything is written. Every id is read with optString, so a missing id becomes an empty
     * string instead of failing the whole load.
     */
    public static int loadAdConfig(final Context context, JSONObject reader, final String adKey) {
        int mode = 0;
        try {
            JSONObject adObject = reader.getJSONObject(adKey);
            String amAppID = adObject.optString("app_id");
            String amBanner = adObject.optString("am_ba");
            String amInterstitial = adObject.optString("am_in");
            String amHomeInInterstitial = adObject.optString("am_home_in");
            String amVideo = adObject.optString("am_vi");
            String amNative = adObject.optString("am_na");
            String amOA = adObject.optString("am_oa");

            String fbBanner = adObject.optString("fb_ba");
            String fbInterstitial = adObject.optString("fb_in");
            String fbHomeInInterstitial = adObject.optString("fb_home_in");
            String fbReward = adObject.optString("fb_re");
            String fbNative = adObject.optString("fb_na");
            String fbVideo = adObject.optString("fb_vi");
            String saBanner = adObject.optString("sa_id");
            String alBanner = adObject.optString("al_ba");
            String alInterstitial = adObject.optString("al_in");
            String alReward = adObject.optString("al_re");
            String alVideo = adObject.optString("al_vi");
            String alNative = adObject.optString("al_na");

            String ironSourceId = adObject.optString("is_id");
            String mpBanner = adObject.optString("mp_ba");
            String mpReward = adObject.optString("mp_re");
            String mpInterstitial = adObject.optString("mp_in");
            String mpNative = adObject.optString("mp_na");
            String mpVideo = adObject.optString("mp_vi");

            // Computed before saveAdIds and init run. It stays false when AdConfig has no
            // interstitial (am_in) id.
            boolean isSameInterstitialId = false;
            // amInterstitial comes from optString and is never null, so only the id AdConfig
            // already holds decides whether the comparison runs.
            if (AdConfig.getInstance().getInterstitialUnitId(context) != null && amInterstitial != null){
                LogConfig.getInstance();
                isSameInterstitialId = amInterstitial.equals(AdConfig.getInstance().getInterstitialUnitId(context));
            }
            // Read again only to be shown in the log line below.
            String pref = AdConfig.getInstance().getInterstitialUnitId(context);
            Log.v(LogConfig.getInstance().TAG, "is Same Interstitial: " +isSameInterstitialId + " pref: " + pref + " onl: " + amInterstitial);

            // Runs before the ids are saved and before init; an empty amAppID returns at once and
            // leaves the meta-data untouched, and the returned Bundle is ignored here.
            changeAppId(context, amAppID);
            // All arguments are positional strings, and after AdMob each network goes banner,
            // reward, interstitial; swapping two here would store one id under another key with no
            // compile error.
            saveAdIds(context, amAppID, amBanner, amInterstitial, amHomeInInterstitial, amVideo, amNative, amOA,
                    fbBanner, fbReward, fbInterstitial, fbHomeInInterstitial, fbVideo, fbNative, saBanner
                    , alBanner, alReward, alInterstitial, alVideo, alNative,
                    ironSourceId,
                    mpBanner, mpReward, mpInterstitial, mpVideo, mpNative);
            // init takes no app id, so amAppID reaches only the meta-data and the app_id
            // preference.
            AdConfig.getInstance().init(context, amBanner, amInterstitial,amHomeInInterstitial,amVideo,amNative, amOA, isSameInterstitialId,
                    fbBanner, fbReward, fbInterstitial, fbHomeInInterstitial, fbVideo, fbNative, saBanner
                    , alBanner, alReward, alInterstitial, alVideo, alNative, ironSourceId, mpBanner, mpReward, mpInterstitial,
                    mpVideo, mpNative);
            // Reached only when nothing above threw a JSONException, so 1 means init returned
            // normally.
            mode = 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mode;
    }

    /**
     * forbid is the package's disable_sa flag and nonDivForbid the common one (1 true, 0 false, -1
     * missing). forbid 1 removes "sa" whatever nonDivForbid is. A missing forbid removes it only
     * with nonDivForbid 1, and forbid 0 never removes it. Both paths do nothing when
     * AdConfig.hasAds() is false.
     */
    public static void clearSaPref(Context context, int forbid, int nonDivForbid) {
        //clear Sa pref
        if (forbid == 1) {
            if (!AdConfig.getInstance().hasAds()) return;
            AdConfig.getInstance().adList.remove("sa");
            return;
        }

        //clear Sa pref
        if (forbid != 0 && nonDivForbid == 1) {
            // Reached for any forbid other than 0 and 1, so a value such as 2 behaves like a
            // missing flag.
            if (!AdConfig.getInstance().hasAds()) return;
            AdConfig.getInstance().adList.remove("sa");
            return;
        }

    }

    /**
     * Makes one PrefsUtil.putString call per id under the same key loadAdConfig read it from.
     * Empty strings are passed on like any other value, so a field dropped from the config reaches
     * the store as an empty string.
     */
    public static void saveAdIds(Context context,  String amAppID, String amBanner, String amInterstitial, String amHomeInInterstitial, String amVideo, String amNative, String amOA,
                                 String fbBanner, String fbReward, String fbInterstitial, String fbHomeInInterstitial, String fbVideo, String fbNative, String saBanner,
                                 String alBanner, String alReward, String alInterstitial, String alVideo, String alNative,
                                 String ironSourceId,
                                 String mpBanner, String mpReward, String mpInterstitial, String mpVideo, String mpNative) {
        PrefsUtil.putString(context, "app_id", amAppID);

        PrefsUtil.putString(context, "am_ba", amBanner);

        PrefsUtil.putString(context, "am_in", amInterstitial);

        PrefsUtil.putString(context, "am_home_in", amHomeInInterstitial);

        PrefsUtil.putString(context, "am_na", amNative);

        PrefsUtil.putString(context, "am_vi", amVideo);

        PrefsUtil.putString(context, "am_oa", amOA);

        PrefsUtil.putString(context, "fb_ba", fbBanner);

        PrefsUtil.putString(context, "fb_in", fbInterstitial);

        PrefsUtil.putString(context, "fb_home_in", fbHomeInInterstitial);

        PrefsUtil.putString(context, "fb_na", fbNative);

        PrefsUtil.putString(context, "fb_re", fbReward);

        PrefsUtil.putString(context, "fb_vi", fbVideo);

        PrefsUtil.putString(context, "sa_id", saBanner);

        PrefsUtil.putString(context, "al_ba", alBanner);

        PrefsUtil.putString(context, "al_in", alInterstitial);

        PrefsUtil.putString(context, "al_re", alReward);

        PrefsUtil.putString(context, "al_vi", alVideo);

        PrefsUtil.putString(context, "al_na", alNative);

        PrefsUtil.putString(context, "is_id", ironSourceId);

        PrefsUtil.putString(context, "mp_ba", mpBanner);

        PrefsUtil.putString(context, "mp_in", mpInterstitial);

        PrefsUtil.putString(context, "mp_re", mpReward);

        PrefsUtil.putString(context, "mp_vi", mpVideo);

        PrefsUtil.putString(context, "mp_na", mpNative);
    }

    /**
     * Stores the list as Gson JSON text under ad_reward_type_list, so ["coin", "gem"] becomes
     * ["coin","gem"]. An empty list leaves the earlier value in place, and a null list throws
     * NullPointerException on size().
     */
    public static void saveRewardTypes(Context context, List<String> typeList) {
        if (typeList.size() > 0) {
            PrefsUtil.putString(context, "ad_reward_type_list", new Gson().toJson(typeList));
        }
    }

    /**
     * The first non-empty list wins, in the order rewardTypes, commonRewardTypes, adList. That
     * list becomes AdConfig.rewardTypes and is persisted. When all three are null or empty, neither
     * AdConfig.rewardTypes nor the stored list changes.
     */
    public static void applyRewardTypes(Context context, List<String> rewardTypes,List<String> commonRewardTypes, List<String> adList) {
         if (rewardTypes != null && rewardTypes.size() > 0) {
            // The caller's list object itself is assigned, so later changes to that list show up
            // in AdConfig.rewardTypes.
            AdConfig.getInstance().rewardTypes = rewardTypes;
             saveRewardTypes(context, rewardTypes);
        } else if (commonRewardTypes != null && commonRewardTypes.size() > 0) {
             AdConfig.getInstance().rewardTypes = commonRewardTypes;
             saveRewardTypes(context, commonRewardTypes);
        } else if (adList != null && adList.size() > 0){
             AdConfig.getInstance().rewardTypes = adList;
             saveRewardTypes(context, adList);
         }
    }

    /**
     * is_redirect is required: if it is missing or not a boolean, nothing is written. When it is
     * true, it is saved before the nested redirect object is read, so a missing redirect object
     * leaves is_redirect true with the earlier redirect_* strings unchanged.
     */
    public static void loadRedirectConfig(final Context context, JSONObject reader, final String adKey) {
        try {
            JSONObject adObject = reader.getJSONObject(adKey);
            boolean isRedirect = adObject.getBoolean("is_redirect");
            // Opens the same file name PrefsUtil uses and writes the boolean directly; apply()
            // updates the in-memory values at once and writes to disk in the background.
            SharedPreferences pref = context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("is_redirect", isRedirect);
            editor.apply();

            // When false, the redirect_* keys keep whatever an earlier load stored.
            if (isRedirect) {
                JSONObject redirectObj = adObject.getJSONObject("redirect");
                String redirectDes = redirectObj.optString("des");
                String redirectPackage = redirectObj.optString("package");
                String redirectIcon = redirectObj.optString("icon");
                String redirectAppName = redirectObj.optString("appName");

                PrefsUtil.putString(context, "redirect_des", redirectDes);
                PrefsUtil.putString(context, "redirect_package", redirectPackage);
                PrefsUtil.putString(context, "redirect_icon", redirectIcon);
                PrefsUtil.putString(context, "redirect_app_name", redirectAppName);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the manifest meta-data Bundle of this package, with
     * com.google.android.gms.ads.APPLICATION_ID replaced when newAppId differs. The change is made
     * on the ApplicationInfo object that getApplicationInfo returned, and nothing here writes it
     * back to the package manager. Returns null for an empty id or a missing package. It also
     * returns null when the app has no meta-data: bundle stays null, and the NullPointerException
     * from bundle.getString is caught.
     */
    public static Bundle changeAppId(Context context, String newAppId) {
        if (AdCheckUtils.isEmpty(newAppId)) {
            return null;
        }
        Bundle bundle = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            bundle = applicationInfo.metaData;
            String oldAppId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            if (!newAppId.equals(oldAppId)) {
                // applicationInfo.metaData is the same object as bundle, so the log below already
                // shows the new id.
                applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", newAppId);
            }
            Log.v("JvL", "OldAppId: " + oldAppId + " NewAppId: " + bundle.getString
                    ("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            Log.v("JvL", "Failed to changeAppID, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.v("JvL", "Failed to changeAppID, NullPointer: " + e.getMessage());
        }

        return bundle;
    }

    /**
     * Same rule as saveRewardTypes, under ad_type_list: an empty list writes nothing.
     */
    public static void saveAdTypes(Context context, List<String> types) {
        if (types.size() > 0) {
            PrefsUtil.putString(context, "ad_type_list", new Gson().toJson(types));
        }
    }

    /**
     * Returns 1 or 2 only when version_code is greater than versionCode and status is 1 or 2.
     * Every other path, including a missing key or any exception, stores update_info 0 and returns
     * 0. Example: versionCode 10, version_code 12, status 2 stores update_info 2 and returns 2.
     * With status 3 it first stores 3, then falls through and overwrites it with 0.
     */
    public static int loadUpdateInfo(Context context, JSONObject reader, String updateKey, int versionCode) {
        try {
            JSONObject updateObj = reader.getJSONObject(updateKey);

            int status = updateObj.getInt("status");
            int remoteVersionCode = updateObj.getInt("version_code");
            // Saved whether or not an update applies, but only after both status and version_code
            // have parsed.
            PrefsUtil.putInt(context, "u_id", remoteVersionCode);

            if (remoteVersionCode > versionCode) {
                JSONObject updateInfoObj = updateObj.optJSONObject("update_info");
                // update_info is optional; without it the texts stored by an earlier load remain.
                if (updateInfoObj != null) {
                    String des = updateInfoObj.optString("des");
                    String packageName = updateInfoObj.optString("package");
                    String icon = updateInfoObj.optString("icon");
                    String appName = updateInfoObj.optString("app_name");
                    String updateTitle = updateInfoObj.optString("update_title");
                    String updateButton = updateInfoObj.optString("update_button");
                    PrefsUtil.putString(context, "des", des);
                    PrefsUtil.putString(context, "package", packageName);
                    PrefsUtil.putString(context, "icon", icon);
                    PrefsUtil.putString(context, "app_name", appName);
                    PrefsUtil.putString(context, "update_title", updateTitle);
                    PrefsUtil.putString(context, "update_button", updateButton);
                }
                PrefsUtil.putInt(context, "update_info", status);
                if (status == 1) return 1; else if (status == 2) return 2;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }

        PrefsUtil.putInt(context, "update_info", 0);
        return 0;
    }

    /**
     * Returns null when adType or key is missing or has the wrong JSON type, and an empty list for
     * an empty array. Otherwise it returns each element converted to a string with optString, so
     * the number 5 becomes "5".
     */
    public static List<String> parseStringList(JSONObject reader, String adType, String key) {
        List<String> list = null;
        try {
            JSONObject adObj = reader.getJSONObject(adType);
            JSONArray typeArr = adObj.getJSONArray(key);
            list = new ArrayList<>();
            if (typeArr != null) {
                for (int i = 0; i < typeArr.length(); i++) {
                    list.add(typeArr.optString(i));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * Unlike saveAdTypes, a null or empty list is written as an empty string, so it clears any
     * list stored earlier under prefKey.
     */
    public static void saveListPref(Context context, List<String> typeList, String prefKey) {
        String json = "";
        if (typeList != null && typeList.size() > 0) {
            json = new Gson().toJson(typeList);
        }
        PrefsUtil.putString(context, prefKey, json);
    }

    /**
     * The "status" extra is 1 on success and 2 on failure. The status argument goes out unchanged
     * as "update_app".
     */
    public static void sendProcessResponse(Context context, boolean success, int status) {
        Intent intent = new Intent();
        // Only an action and the default category are set, with no package, so any receiver
        // registered for this action can get it.
        intent.setAction("com.photo.frame.PROCESS_RESPONSE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("status", success? 1 : 2);
        intent.putExtra("update_app", status);
        context.sendBroadcast(intent);
    }
}
