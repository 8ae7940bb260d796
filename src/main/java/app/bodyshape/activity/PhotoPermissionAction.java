/*
 * Starts the image picker flow through BitmapDecoder.launch with the caller's request code, after
 * making sure the storage access needed on the running Android version is granted. When that
 * access is missing, a callback carrying the same request code waits in PermissionState slot 11 or
 * 10. The launch then happens from the permission result instead.
 */
package app.bodyshape.activity;

import android.os.Build;

import app.ads.AdCallback;
import app.bodyshape.compat.PermissionRequester;
import app.bodyshape.image.BitmapDecoder;
import app.bodyshape.permission.PermissionUtils;


public final class PhotoPermissionAction implements AdCallback {
    public final PhotoBaseActivity activity;
    public final PhotoBaseActivity host;
    /**
     * Passed unchanged to BitmapDecoder.launch on both the direct and the deferred path.
     */
    public final int requestCode;

    public PhotoPermissionAction(PhotoBaseActivity activity, int requestCode,
                                 PhotoBaseActivity host) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.host = host;
    }

    @Override
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 13 and later skip the check. Versions 10 to 12 ask for read access alone under
        // code 11, and older versions ask for read and write under code 10.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            BitmapDecoder.launch(this.host, this.requestCode);
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            String[] permissions = PermissionState.readPermissionAlt;
            if (PermissionUtils.hasPermissions(this.host, permissions)) {
                BitmapDecoder.launch(this.host, this.requestCode);
            } else {
                // Run again once request 11 is granted
                PermissionState.callbackRequest11 =
                        new PermissionState.CameraPermissionCallback(this.host, this.requestCode, this.host);
                PermissionRequester.requestPermissions(this.host, permissions, 11);
            }
        } else {
            String[] permissions = PermissionState.readWritePermissionsAlt;
            if (PermissionUtils.hasPermissions(this.host, permissions)) {
                BitmapDecoder.launch(this.host, this.requestCode);
            } else {
                // Run again once request 10 is granted
                PermissionState.callbackRequest10 =
                        new PermissionState.StoragePermissionCallback(this.host, this.requestCode, this.host);
                PermissionRequester.requestPermissions(this.host, permissions, 10);
            }
        }
    }
}
