package io.buffer;

import android.app.Activity;
import android.util.DisplayMetrics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * Log message strings, and the screen width the screens size their previews by.
 */
public final class LogMessageBuilder {
    /** Width of the screen in pixels, set by init. */
    public static int screenWidth;

    public static void init(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    /** For the renamed kotlinx-coroutines internals (coroutines/, app/coroutines/): the undecided marker and a cancellable start. */
    public static final Object NO_DECISION = new Object();

    public static void startCoroutine(Continuation<? super Unit> coroutine, Continuation<?> completion) {
        CancellableKt.startCoroutineCancellable(coroutine, completion);
    }
}
