/*
 * Holds the shared state for storage-permission requests: the permission sets to ask for, and one
 * static slot per request code 8 to 11 where a pending callback waits. Callers fill a slot just
 * before requesting that code. PhotoBaseActivity's permission result handler runs that slot's
 * callback when every permission was granted, then empties the slot. Each slot holds one callback,
 * so a newer request with the same code replaces an older unfinished one.
 */
package app.bodyshape.activity;

import android.app.Activity;

import app.bodyshape.image.BitmapDecoder;
import app.bodyshape.permission.PermissionCallback;


import java.lang.ref.WeakReference;

public final class PermissionState {
    /**
     * PhotoPermissionAction fills slots 10 and 11, and PhotoCaptureAction fills slots 8 and 9. All
     * four are static, so they outlive the screen that set them until a result for their code
     * clears them.
     */
    public static PermissionCallback callbackRequest10;
    public static PermissionCallback callbackRequest11;
    public static PermissionCallback callbackRequest8;
    public static PermissionCallback callbackRequest9;
    /**
     * Read plus write is asked for below Android 10, and read alone from 10 up to 12. The Alt
     * arrays hold the same names for the picker flow.
     */
    public static final String[] readWritePermissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] readPermission = {"android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] readWritePermissionsAlt = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] readPermissionAlt = {"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Replays the image launch with the saved request code once slot 11's request is granted. If
     * the weakly held owner has already been collected, nothing happens.
     */
    public static final class CameraPermissionCallback implements PermissionCallback {
        public final WeakReference<PhotoBaseActivity> activityRef;
        public final int requestCode;
        public final Activity activity;

        public CameraPermissionCallback(PhotoBaseActivity owner, int requestCode, Activity activity) {
            this.activityRef = new WeakReference<>(owner);
            this.requestCode = requestCode;
            this.activity = activity;
        }

        @Override
        public void onGranted() {
            PhotoBaseActivity owner = this.activityRef.get();
            if (owner == null) {
                return;
            }
            BitmapDecoder.launch(this.activity, this.requestCode);
        }
    }

    /**
     * Both camera callbacks open the camera on the host with request code 509 through the owner,
     * and skip the call when the owner is gone.
     */
    public static final class LegacyCameraCallback implements PermissionCallback {
        public final WeakReference<PhotoBaseActivity> activityRef;
        public final PhotoBaseActivity host;

        public LegacyCameraCallback(PhotoBaseActivity owner, PhotoBaseActivity host) {
            this.activityRef = new WeakReference<>(owner);
            this.host = host;
        }

        @Override
        public void onGranted() {
            PhotoBaseActivity owner = this.activityRef.get();
            if (owner == null) {
                return;
            }
            owner.openCamera(509, this.host);
        }
    }

    public static final class PostQCameraCallback implements PermissionCallback {
        public final WeakReference<PhotoBaseActivity> activityRef;
        public final PhotoBaseActivity host;

        public PostQCameraCallback(PhotoBaseActivity owner, PhotoBaseActivity host) {
            this.activityRef = new WeakReference<>(owner);
            this.host = host;
        }

        @Override
        public void onGranted() {
            PhotoBaseActivity owner = this.activityRef.get();
            if (owner == null) {
                return;
            }
            owner.openCamera(509, this.host);
        }
    }

    /**
     * Slot 10 counterpart of the slot 11 callback, used below Android 10.
     */
    public static final class StoragePermissionCallback implements PermissionCallback {
        public final WeakReference<PhotoBaseActivity> activityRef;
        public final int requestCode;
        public final Activity activity;

        public StoragePermissionCallback(PhotoBaseActivity owner, int requestCode, Activity activity) {
            this.activityRef = new WeakReference<>(owner);
            this.requestCode = requestCode;
            this.activity = activity;
        }

        @Override
        public void onGranted() {
            PhotoBaseActivity owner = this.activityRef.get();
            if (owner == null) {
                return;
            }
            BitmapDecoder.launch(this.activity, this.requestCode);
        }
    }
}
