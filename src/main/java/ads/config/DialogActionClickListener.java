/*
 * Dialog button listener that first notifies the optional DialogCallback and then opens the store
 * page for packageName through UpdateManager.openStore on the given activity.
 */
package ads.config;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.callback != null) {
            this.callback.onDialogClicked();
        }
        // Runs whether or not a callback was given.
        UpdateManager.openStore(this.activity, packageName);
    }

    public DialogActionClickListener(DialogCallback callback, Activity activity, String packageName) {
        this.callback = callback;
        this.activity = activity;
        this.packageName = packageName;
    }

    public final DialogCallback callback;
    public final String packageName;
    public final Activity activity;

}
