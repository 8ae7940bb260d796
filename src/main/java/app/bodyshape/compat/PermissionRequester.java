/*
 * Thin wrapper that starts a runtime permission request through ActivityCompat, which also handles
 * older Android versions.
 */
package app.bodyshape.compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequester {
    /** The result arrives in the activity's onRequestPermissionsResult with requestCode. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
