/*
 * Writes strings and ints to a private SharedPreferences file named by PREFS_NAME, and reads
 * strings from it. Each write is its own edit, committed with apply, which updates the in-memory
 * values at once, so a later read in the same process sees them.
 */
package util;

import android.content.Context;

/**
 * The one preferences file of the remote config.
 */
public class PrefsUtil {
    public static final String PREFS_NAME = "remote_config";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /** Returns "" for a key never written. */
    public static String getPref(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
