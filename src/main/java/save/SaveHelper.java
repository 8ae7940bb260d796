/*
 * Checks the storage write permission before an export, and asks for it on devices below API 29
 * where it has not been granted.
 */
package save;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * Called before the editor exports: below API 29 the export writes a file path into Pictures,
 * which needs the storage write permission, so it is asked for when missing.
 */
public class SaveHelper {

    public static void onSaveClicked(Activity activity) {
        // From API 29 the check is skipped entirely. Below it the answer arrives later in the
        // activity's onRequestPermissionsResult with request code 12; this method does not wait
        // for it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12);
        }
    }
}
