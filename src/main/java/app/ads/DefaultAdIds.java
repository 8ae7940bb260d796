package app.ads;

/**
 * Admob unit ids used until the remote config gives its own. Each is named after the AdConfig
 * getter that falls back to it: getAppId serves the banner (am_ba), getBannerId the primary
 * interstitial (am_in), getInterstitialId the secondary one (am_home_in). These are Admob's
 * public sample units.
 */
public class DefaultAdIds {
    public static String defaultAppId = "ca-app-pub-3940256099942544/6300978111";
    public static String defaultBannerId = "ca-app-pub-3940256099942544/1033173712";
    public static String defaultInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String defaultNativeId = "ca-app-pub-3940256099942544/2247696110";
}
