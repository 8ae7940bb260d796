/*
 * Static dialog builders. show assembles an AlertDialog.Builder from its arguments and shows it,
 * and showConfirm forwards the same arguments to show unchanged.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's message dialog: a title (may be null), a message and a positive button whose
 * listener runs on tap; optionally cancelable and with a Cancel button that only closes it.
 */
public final class DialogHelper {
    public static AlertDialog show(Activity activity, String title, String message, String positive,
                                   boolean cancelable, boolean withCancel,
                                   DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, listener);
        if (withCancel) {
            // With a null listener the Cancel button only dismisses the dialog, since AlertDialog
            // buttons dismiss on tap.
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        // Creates and shows in one step, which needs an activity that is still running;
        // isActivityReady checks that case.
        return builder.show();
    }

    public static AlertDialog showConfirm(Activity activity, String title, String message, String positive,
                                          boolean cancelable, boolean withCancel,
                                          DialogInterface.OnClickListener listener) {
        return show(activity, title, message, positive, cancelable, withCancel, listener);
    }
}
