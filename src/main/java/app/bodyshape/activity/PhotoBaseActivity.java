/*
 * Base screen for the photo flows. It adds a two-press exit, a helper that starts the editor
 * screen, a camera launcher that writes to an output file, and the permission result routing that
 * completes deferred requests. The capture and picker actions store a callback in PermissionState
 * and request a code from 8 to 11. The result for that code lands here, and the stored callback
 * runs only if everything was granted.
 */
package app.bodyshape.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import ads.AdSwitches;

import app.bodyshape.core.BaseActivity;
import app.bodyshape.permission.PermissionCallback;
import app.bodyshape.permission.PermissionUtils;
import app.album.util.AlbumUtils;
import app.bodyshape.task.DelayedTask;

import body.shape.beauty.R;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import java.io.File;

public abstract class PhotoBaseActivity extends BaseActivity {
    /**
     * Set by the first back press. While it stays true, the next back press exits through
     * ExitHelper.
     */
    public boolean exitPending = false;

    @Override
    public int getLicenseMode() {
        return 2;
    }

    @Override
    public String getPublicKeyUrl() {
        return "https://downloads.example/studio/app/master/pubkey";
    }

    @Override
    public void onCreateExtra(Bundle bundle) {
    }

    @Override
    public void onBackPressed() {
        if (this.exitPending) {
            ExitHelper.exit();
            return;
        }
        this.exitPending = true;
        Toast.makeText(this, getResources().getString(R.string.please_click_back_to_exit), Toast.LENGTH_SHORT).show();
        // A DelayedTask with code 1 is scheduled 2000 ms after the first press on the current
        // thread's looper.
        new Handler().postDelayed(new DelayedTask(this, 1), 2000L);
    }

    /**
     * The editor receives the image path, its orientation, the feature name and two flags under
     * the extra keys set below. The activity argument, not this instance, launches it.
     */
    public void openEditor(Activity activity, String path, int orientation, boolean hairColor,
                             String feature, boolean fromFile) {
        Intent intent = new Intent(activity, VelneViaActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("orientationImage", orientation);
        intent.putExtra("feature", feature);
        intent.putExtra("fromFile", fromFile);
        intent.putExtra("HairColor", hairColor);
        // With ad switch mode 1, the editor is started for a result under request code 1910. Any
        // other mode starts it with no result expected.
        boolean forResult = AdSwitches.getInstance().mode == 1;
        if (forResult) {
            activity.startActivityForResult(intent, 1910);
        } else {
            activity.startActivity(intent);
        }
    }

    public final void openCamera(int requestCode, Activity activity) {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 24 the output is a content URI from FileProvider. The flag grants the camera
            // app read access to it, and passing a file URI there can throw
            // FileUriExposedException.
            if (sdkInt >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            File file = AlbumUtils.getOutputFile("tmppic141218.jpg", activity, "", "");
            // On API 24 and up, the URI authority is the package name plus .provider, which must
            // match a FileProvider declared in the manifest. A failure there is not caught, since
            // only ActivityNotFoundException is.
            intent.putExtra("output", sdkInt >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(activity,
                    activity.getApplicationContext().getPackageName() + ".provider", file) :
                    Uri.fromFile(file));
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No camera", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For codes 8 to 11, the matching PermissionState slot runs only when every result is a
        // grant, and the slot is cleared either way so a denial leaves no stale callback. For
        // example, a denied request 9 drops the pending camera open. Other codes trigger no
        // callback.
        switch (requestCode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                PermissionUtils.allGranted(grantResults);
                return;
            case 8:
                if (PermissionUtils.allGranted(grantResults)) {
                    PermissionCallback callback8 = PermissionState.callbackRequest8;
                    if (callback8 != null) {
                        callback8.onGranted();
                    }
                }
                PermissionState.callbackRequest8 = null;
                return;
            case 9:
                if (PermissionUtils.allGranted(grantResults)) {
                    PermissionCallback callback9 = PermissionState.callbackRequest9;
                    if (callback9 != null) {
                        callback9.onGranted();
                    }
                }
                PermissionState.callbackRequest9 = null;
                return;
            case 10:
                if (PermissionUtils.allGranted(grantResults)) {
                    PermissionCallback callback10 = PermissionState.callbackRequest10;
                    if (callback10 != null) {
                        callback10.onGranted();
                    }
                }
                PermissionState.callbackRequest10 = null;
                return;
            case 11:
                if (PermissionUtils.allGranted(grantResults)) {
                    PermissionCallback callback11 = PermissionState.callbackRequest11;
                    if (callback11 != null) {
                        callback11.onGranted();
                    }
                }
                PermissionState.callbackRequest11 = null;
                return;
            default:
                return;
        }
    }
}
