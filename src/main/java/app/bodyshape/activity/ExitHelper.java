/*
 * Closes the whole task stack through the home screen if that screen is still alive. The weak
 * reference lets the screen be collected once it is gone.
 */
package app.bodyshape.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Leaves the app from the home screen, which registers itself when it is shown.
 */
public final class ExitHelper {
    public static WeakReference<Activity> home;

    public static void exit() {
        Activity activity = home == null ? null : home.get();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
