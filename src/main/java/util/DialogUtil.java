/*
 * Builds, shows and returns an AlertDialog whose title and message fall back between the given
 * texts; the two listeners are attached to the positive and negative buttons.
 */
package util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The update dialog: title (header when empty), the app name over the description, and the two
 * buttons. The icon is named by a URL and is not fetched.
 */
public class DialogUtil {
    public static AlertDialog showDialog(Activity activity, String title, String header, String appName, String des,
                                         String yesText, String noText, boolean cancelable, String iconUrl,
                                         DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        // A null or empty appName leaves just des; otherwise the two are joined by a blank line,
        // so "Editor" and "New tools" give "Editor\n\nNew tools".
        String message = appName == null || appName.isEmpty() ? des : appName + "\n\n" + des;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title == null || title.isEmpty() ? header : title)
                .setMessage(message)
                .setPositiveButton(yesText, yes)
                .setNegativeButton(noText, no)
                .setCancelable(cancelable)
                .create();
        // Shown before returning, so the caller gets a dialog already on screen; with cancelable
        // false, back and outside taps do not close it.
        dialog.show();
        return dialog;
    }
}
