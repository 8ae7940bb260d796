/*
 * Starts ads and the remote config for a screen. Mobile Ads initialises first, then the update
 * handler gets the screen as its listener. The fetch runs on a new thread, so the main thread is
 * not blocked by the request.
 */
package ads.config;

import app.ads.AdInitLogger;
import app.bodyshape.core.BaseActivity;

import com.google.android.gms.ads.MobileAds;

/**
 * The app's start for ads and the remote config: Mobile Ads is initialised, and the config is
 * fetched off the main thread, applied, and may show the update dialog over the activity. The path
 * is a setting: the system property config.path, else DEFAULT_PATH.
 */
public class ConfigStarter {
    public static final String DEFAULT_PATH = "config/body.shape.beauty.json";

    public static void start(BaseActivity activity) {
        MobileAds.initialize(activity, AdInitLogger.instance);
        UpdateManager updateManager = new UpdateManager();
        // The listener is set before the thread starts, so the fetch task always sees it.
        updateManager.listener = new ActivityWrapper(activity);
        String path = System.getProperty("config.path", DEFAULT_PATH);
        new Thread(new ConfigFetchTask(updateManager, activity, path, activity.getVersionCode(), true)).start();
    }
}
