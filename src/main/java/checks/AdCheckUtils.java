/*
 * Static predicates: blank-string tests, web-address matching with Android's Patterns.WEB_URL, and
 * whether an activity is still live enough for UI. canShowAd currently asks only the lifecycle
 * question.
 */
package checks;

import android.app.Activity;
import android.util.Patterns;

/**
 * Checks shared by the ad and config code.
 */
public class AdCheckUtils {
    public static boolean isEmpty(String value) {
        // The trim makes a whitespace-only value such as "   " count as empty, the same as null.
        return value == null || value.trim().isEmpty();
    }

    /** True for a web address such as "https://example.com/app". */
    public static boolean isValidLink(String link) {
        // The blank test runs first, so the matcher is never given null.
        return !isEmpty(link) && Patterns.WEB_URL.matcher(link).matches();
    }

    /** An activity that is neither finishing nor destroyed can still show views and dialogs. */
    public static boolean isActivityReady(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Delegates entirely to isActivityReady, so an ad is allowed whenever the activity is not
     * finishing or destroyed.
     */
    public static boolean canShowAd(Activity activity) {
        return isActivityReady(activity);
    }
}
