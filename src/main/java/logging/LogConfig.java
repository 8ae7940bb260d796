/*
 * Lazily creates one shared instance on the first getInstance call and returns that same one
 * afterwards; its TAG field is a constant string.
 */
package logging;

/**
 * The log tag of the ad config code.
 */
public class LogConfig {
    private static LogConfig instance;

    public final String TAG = "AdsLog";

    public static LogConfig getInstance() {
        if (instance == null) {
            instance = new LogConfig();
        }
        return instance;
    }
}
