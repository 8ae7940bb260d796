/*
 * Handles the Retrofit reply for the remote config. The body, a list of numbers, is turned back
 * into bytes, read as a JSON array, and then applied. When applyPackageSettings is set, the
 * array's objects are scanned for an entry keyed by this app's package name and one keyed
 * "common". The package entry's values win and the common ones fill gaps, with the results written
 * to AdConfig, AdSwitches, shared preferences and the interstitial and banner intervals. Failures
 * go through UpdateManager.handleError, the settings pass reports its outcome through
 * AdConfigLoader.sendProcessResponse, and a decoded array can also drive the update dialog.
 */
package ads.config;

import android.content.Context;
import android.content.SharedPreferences;

import ads.AdSwitches;

import app.ads.AdConfig;
import app.ads.BannerManager;
import app.ads.InterstitialAdManager;

import app.bodyshape.core.BaseActivity;

import dialog.DialogAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.PrefsUtil;

/**
 * Serves as the Retrofit callback; its fields are fixed at construction and only read by
 * onResponse and onFailure.
 */
public class ConfigLoader implements Callback<ArrayList<Object>> {
    public final Context context;
    public final UpdateManager updateManager;
    /**
     * When false, onResponse skips the settings pass and only decodes the array and offers the
     * update dialog.
     */
    public final boolean applyPackageSettings;
    /**
     * Handed to AdConfigLoader.loadUpdateInfo for each matched entry.
     */
    public final int versionCode;

    public ConfigLoader(UpdateManager updateManager, Context context, boolean applyPackageSettings, int versionCode) {
        this.updateManager = updateManager;
        this.context = context;
        this.applyPackageSettings = applyPackageSettings;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(Call<ArrayList<Object>> request, Response<ArrayList<Object>> response) {
        // A reply outside the 2xx range skips decoding and is reported as a failure through
        // handleError.
        if (response.isSuccessful()) {
            // The body is expected to be a flat list of numbers; wrapping the Retrofit list in a
            // JSONArray lets each item be read with getInt.
            JSONArray adlistArrayJSON = new JSONArray(response.body());
            JSONArray json;
            try {
                // Every entry holds one encoded byte: 2203 minus the byte value.
                final byte[] jsonByte = new byte[adlistArrayJSON.length()];
                for (int n = 0; n < adlistArrayJSON.length(); n++) {
                    // The cast keeps only the low 8 bits, so an entry of 2203 gives 0 and 2202
                    // gives 1; an entry that is not a number makes getInt throw, and the whole
                    // decode is dropped.
                    jsonByte[n] = (byte) (2203 - adlistArrayJSON.getInt(n));
                }
                // The bytes are read with the platform default charset and must form the text of a
                // JSON array.
                json = new JSONArray(new String(jsonByte));
            } catch (Exception e) {
                json = null;
            }
            if (json != null) {
                if (applyPackageSettings) {
                    String packageName = context.getPackageName();
                    // Holds the last value returned by loadUpdateInfo; it is sent with the final
                    // report, or with the failure report if an exception escapes the scan.
                    int result = 0;
                    List<String> adTypes = null;
                    List<String> rewardedAds = null;
                    List<String> nonDivAdTypes = null;
                    List<String> nonDivRewardedAds = null;

                    // -1 marks a flag that is missing from the config
                    int nonDivForbid = -1;
                    int forbid = -1;
                    int nonDivHideAdHome = -1;
                    int nonDivHideMyAd = -1;
                    // Intervals start at 0 and become -1 when the key is absent; only a positive
                    // value is applied later, so both cases keep the current interval.
                    long nonDivRepeatInterval = 0;
                    long repeatInterval = 0;
                    int hideAdHome = -1;
                    int hideMyAd = -1;
                    try {
                        // The label lets an update result of 2 jump past every applying step
                        // below, including the final success report, because that case has already
                        // been reported.
                        outfor:
                        {
                            // Each element must be an object. A key may appear in several
                            // elements, and a later match overwrites the values taken from an
                            // earlier one, including result.
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject jo = json.getJSONObject(i);
                                Iterator<String> itr = jo.keys();
                                while (itr.hasNext()) {
                                    String key = itr.next();
                                    if (key.equals(packageName)) {
                                        // Each match first runs the update check; a result of 2
                                        // stops the scan at once, so ads, flags and intervals from
                                        // this entry and any later ones are not applied.
                                        result = AdConfigLoader.loadUpdateInfo(context, jo, key, versionCode);
                                        if (result == 2) {
                                            AdConfigLoader.sendProcessResponse(context, true, 2);
                                            break outfor;
                                        }
                                        // A non-empty package list is set and saved right away; an
                                        // empty or absent one leaves room for the common fallback
                                        // after the loop.
                                        adTypes = AdConfigLoader.parseStringList(jo, key, "ads_list");
                                        if (adTypes != null && adTypes.size() > 0) {
                                            AdConfig.getInstance().setAdList(adTypes);
                                            AdConfigLoader.saveAdTypes(context, adTypes);
                                        }
                                        AdConfigLoader.loadAdConfig(context, jo, key);
                                        try {
                                            // A missing or unreadable key throws JSONException, so
                                            // the flag becomes -1 instead of aborting the scan.
                                            boolean isForbid = jo.getJSONObject(key).getBoolean("disable_sa");
                                            forbid = isForbid ? 1 : 0;
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            forbid = -1;
                                        }
                                        rewardedAds = AdConfigLoader.parseStringList(jo, key, "ads_reward_list");
                                        try {
                                            hideAdHome = jo.getJSONObject(key).getBoolean("hide_ad_home") ? 1 : 0;
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            hideAdHome = -1;
                                        }
                                        try {
                                            hideMyAd = jo.getJSONObject(key).getBoolean("hide_my_ad") ? 1 : 0;
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            hideMyAd = -1;
                                        }
                                        AdConfigLoader.loadRedirectConfig(context, jo, key);
                                        try {
                                            repeatInterval = jo.getJSONObject(key).getLong("interval");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            repeatInterval = -1;
                                        }
                                    } else if (key.equals("common")) {
                                        // The common entry goes through the same update check, so
                                        // a result of 2 here also ends the scan.
                                        result = AdConfigLoader.loadUpdateInfo(context, jo, key, versionCode);
                                        if (result == 2) {
                                            AdConfigLoader.sendProcessResponse(context, true, 2);
                                            break outfor;
                                        }
                                        // The nation lists are applied and saved at once, as
                                        // parsed and with no emptiness check. The common ad and
                                        // reward lists, by contrast, are only kept as fallbacks
                                        // for after the loop.
                                        List<String> nationAllow = AdConfigLoader.parseStringList(jo, "common", "nation_allow");
                                        List<String> nationForbid = AdConfigLoader.parseStringList(jo, "common", "nation_forbid");
                                        AdConfig.getInstance().nationAllow = nationAllow;
                                        AdConfigLoader.saveListPref(context, nationAllow, "nation_allow");
                                        AdConfig.getInstance().nationForbid = nationForbid;
                                        AdConfigLoader.saveListPref(context, nationForbid, "nation_forbid");
                                        nonDivAdTypes = AdConfigLoader.parseStringList(jo, "common", "ads_list");
                                        nonDivRewardedAds = AdConfigLoader.parseStringList(jo, "common", "ads_reward_list");
                                        try {
                                            boolean isForbid = jo.getJSONObject("common").getBoolean("disable_sa");
                                            nonDivForbid = isForbid ? 1 : 0;
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            nonDivForbid = -1;
                                        }
                                        try {
                                            nonDivHideAdHome = jo.getJSONObject("common").getBoolean("hide_ad_home") ? 1 : 0;
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            nonDivHideAdHome = -1;
                                        }
                                        try {
                                            nonDivHideMyAd = jo.getJSONObject("common").getBoolean("hide_my_ad") ? 1 : 0;
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            nonDivHideMyAd = -1;
                                        }
                                        AdConfigLoader.loadRedirectConfig(context, jo, key);
                                        try {
                                            nonDivRepeatInterval = jo.getJSONObject(key).getLong("interval");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            nonDivRepeatInterval = -1;
                                        }
                                    }
                                }
                            }
                            // Example: a package ads_list of [] with a common list of [x, y] sets
                            // and saves [x, y], while a package list of [z] keeps [z] and ignores
                            // the common one.
                            if ((adTypes == null || adTypes.size() <= 0)
                                    && nonDivAdTypes != null && nonDivAdTypes.size() > 0) {
                                AdConfig.getInstance().setAdList(nonDivAdTypes);
                                AdConfigLoader.saveAdTypes(context, nonDivAdTypes);
                            }
                            // Runs after the fallback so that it sees the final AdConfig ad list;
                            // both reward lists are passed as they are and may be null.
                            AdConfigLoader.applyRewardTypes(context, rewardedAds, nonDivRewardedAds, AdConfig.getInstance().adList);
                            // Both disable_sa values, each 1, 0 or -1, are passed together for
                            // AdConfigLoader to settle.
                            AdConfigLoader.clearSaPref(context, forbid, nonDivForbid);
                            // The package's own flags win over the common ones
                            if (hideAdHome == 1) {
                                AdSwitches.getInstance().hideAdHome = 1;
                            } else if (hideAdHome == 0) {
                                AdSwitches.getInstance().hideAdHome = 0;
                            } else if (nonDivHideAdHome == 1) {
                                AdSwitches.getInstance().hideAdHome = 1;
                            } else if (nonDivHideAdHome == 0) {
                                AdSwitches.getInstance().hideAdHome = 0;
                            }

                            // Same precedence as hideAdHome. For example, a package value of -1
                            // with a common value of 0 turns the switch off, and both at -1 leave
                            // it as it was.
                            if (hideMyAd == 1) {
                                AdSwitches.getInstance().setHideMyAd(context, true);
                            } else if (hideMyAd == 0) {
                                AdSwitches.getInstance().setHideMyAd(context, false);
                            } else if (nonDivHideMyAd == 1) {
                                AdSwitches.getInstance().setHideMyAd(context, true);
                            } else if (nonDivHideMyAd == 0) {
                                AdSwitches.getInstance().setHideMyAd(context, false);
                            }
                            // The package interval wins when positive. For example, a package
                            // value of -1 with a common value of 30000 stores 30000 under
                            // per_inner and sets both the interstitial gap and the banner interval
                            // to it.
                            if (repeatInterval > 0) {
                                SharedPreferences.Editor edt = context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE).edit();
                                edt.putLong("per_inner", repeatInterval);
                                edt.apply();
                                InterstitialAdManager.minShowIntervalMs = repeatInterval;
                                BannerManager.interval = repeatInterval;
                            } else if (nonDivRepeatInterval > 0) {
                                SharedPreferences.Editor edt = context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE).edit();
                                edt.putLong("per_inner", nonDivRepeatInterval);
                                edt.apply();
                                InterstitialAdManager.minShowIntervalMs = nonDivRepeatInterval;
                                BannerManager.interval = nonDivRepeatInterval;
                            }
                            // A result of -1 is reported as 0.
                            if (result == -1) {
                                result = 0;
                            }
                            AdConfigLoader.sendProcessResponse(context, true, result);
                        }
                    } catch (JSONException je) {
                        AdConfigLoader.sendProcessResponse(context, false, result);
                    } catch (Exception e) {
                        AdConfigLoader.sendProcessResponse(context, false, result);
                    }
                }
                // This step runs whether or not the settings pass ran or succeeded, and it uses
                // the decoded array even when the settings were not applied.
                UpdateManager.ErrorListener listener = updateManager.listener;
                if (listener != null) {
                    // The cast requires the listener to be an ActivityWrapper. The dialog is
                    // skipped for a finishing activity or for one with checkUpdate off.
                    ActivityWrapper wrapper = (ActivityWrapper) listener;
                    if (!wrapper.activity.isFinishing()) {
                        BaseActivity activity = wrapper.activity;
                        if (activity.checkUpdate) {
                            // DialogAction, built from the wrapper and the decoded array, is the
                            // UpdateCallback that the dialog's buttons report to.
                            UpdateManager.showUpdateDialog(activity, activity.getVersionCode(), new DialogAction(wrapper, json));
                        }
                    }
                }
            } else {
                updateManager.handleError(context, new Throwable("Cannot parse array json"));
            }
        } else {
            updateManager.handleError(context, new Throwable("Response -> failure"));
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Object>> request, Throwable e) {
        // Network and conversion failures lead to the same failure report as a bad reply.
        updateManager.handleError(context, e);
    }
}
