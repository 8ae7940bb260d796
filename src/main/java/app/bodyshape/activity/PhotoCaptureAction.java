/*
 * Opens the camera for the host screen once the storage access its Android version needs is in
 * place. When that access is missing, the open is deferred through a permission request.
 */
package app.bodyshape.activity;

import android.os.Build;

import app.ads.AdCallback;
import app.bodyshape.compat.PermissionRequester;
import app.bodyshape.permission.PermissionUtils;

public final class PhotoCaptureAction implements AdCallback {
    public final PhotoBaseActivity activity;
    public final PhotoBaseActivity host;

    public PhotoCaptureAction(PhotoBaseActivity activity,
                              PhotoBaseActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        // From Android 13, no storage permission is checked and the camera opens at once with
        // request code 509.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            this.activity.openCamera(509, this.host);
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            String[] permissions = PermissionState.readPermission;
            if (PermissionUtils.hasPermissions(this.host, permissions)) {
                this.host.openCamera(509, this.host);
            } else {
                // Open the camera once request 9 is granted
                PermissionState.callbackRequest9 =
                        new PermissionState.PostQCameraCallback(this.host, this.host);
                PermissionRequester.requestPermissions(this.host, permissions, 9);
            }
        } else {
            String[] permissions = PermissionState.readWritePermissions;
            if (PermissionUtils.hasPermissions(this.host, permissions)) {
                this.host.openCamera(509, this.host);
            } else {
                // Open the camera once request 8 is granted
                PermissionState.callbackRequest8 =
                        new PermissionState.LegacyCameraCallback(this.host, this.host);
                PermissionRequester.requestPermissions(this.host, permissions, 8);
            }
        }
    }
}
