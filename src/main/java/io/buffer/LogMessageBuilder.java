/*
 * Stores the default display's pixel width in a static field when init is called with an activity;
 * before that call screenWidth reads 0.
 */
package io.buffer;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen width the screens size their previews by.
 */
public final class LogMessageBuilder {
    /** Width of the screen in pixels, set by init. */
    public static int screenWidth;

    public static void init(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }
}
