/*
 * The fields are static and not final, so code elsewhere can assign new ids at run time. The home
 * interstitial default is the same unit as the primary one.
 */
package app.ads;

/**
 * Admob unit ids used until the remote config gives its own: the banner (am_ba), the primary
 * interstitial (am_in), the secondary one (am_home_in) and the native ad. These are Admob's public
 * sample units.
 */
public class DefaultAdIds {
    public static String defaultBannerUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String defaultInterstitialUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String defaultHomeInterstitialUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String defaultNativeId = "ca-app-pub-3940256099942544/2247696110";
}
