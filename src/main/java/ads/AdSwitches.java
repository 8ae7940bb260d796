/*
 * Keeps the ad switches in one shared instance. The remote config writes them and screens read
 * them, so every reader sees the last values set.
 */
package ads;

import android.content.Context;

/**
 * The app's ad switches that the remote config sets: hide the home screen's native ad, hide the
 * app's own ads, and whether the editor is started for a result.
 */
public final class AdSwitches {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AdSwitches instance = new AdSwitches();

    /** 1 starts the editor for result 1910. */
    public int mode;
    /** 1 hides the native ad on the home screen. */
    public int hideAdHome;
    /** true hides the app's own ads (config "hide_my_ad"). */
    public boolean hideMyAd;

    public static AdSwitches getInstance() {
        return instance;
    }

    public void setHideMyAd(Context context, boolean hideMyAd) {
        this.hideMyAd = hideMyAd;
    }
}
