/*
 * Compares the calling thread's Looper with the main one; a thread without a Looper counts as not
 * main.
 */
package util;

import android.os.Looper;

public final class ThreadUtils
{
    /**
     * True on the UI thread, where a view may be invalidated directly.
     */
    public static boolean isMainThread()
    {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
