/*
 * Click listener for a dialog button that finishes the stored activity on any click. The dialog
 * and the button index passed in are not consulted.
 */
package ads.config;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The "Quit" button of the forced update: the activity closes.
 */
public final class ExitListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ExitListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
