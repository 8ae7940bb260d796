/*
 * Common base for the app's screens. onCreate calls super first and then onCreateExtra, so
 * subclasses add set-up there without overriding onCreate. It also reports the installed version
 * code and shows short toasts.
 */
package app.bodyshape.core;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/** The base of every screen: creation hook, version, short toasts. */
public class BaseActivity extends AppCompatActivity {
    /** Whether the remote config may show its update dialog over this screen. */
    public boolean checkUpdate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateExtra(savedInstanceState);
    }

    public void onCreateExtra(Bundle savedInstanceState) {
    }

    /**
     * Default license settings are mode 0 and no key URL; subclasses may override them.
     */
    public int getLicenseMode() {
        return 0;
    }

    public String getPublicKeyUrl() {
        return null;
    }

    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives 0 instead of throwing.
            return 0;
        }
    }

    public void toastShort(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
