/*
 * Static checks for runtime permissions: one reads a request's result array, the other asks the
 * system now.
 */
package app.bodyshape.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    /** True when there is at least one result and every one is granted. */
    public static boolean allGranted(int[] grantResults) {
        // An empty array means the request was cancelled, which counts as denied.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty permissions array passes, since the loop never runs.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
