/*
 * Wraps one non-cancelable progress dialog for the editor's export. show builds it on first use
 * and displays it. onSaved closes it and, when the activity holds a shareUri, moves on to
 * SaveAndShareActivity. The dialog is reused across exports because prepare only creates it while
 * none exists.
 */
package progress;

import android.content.Intent;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;
import com.renleno.bodyshape.tools.layout.render.SaveAndShareActivity;

/** The editor's save progress: a dialog while the picture is written, then the save & share screen. */
public class ExportProgress {
    public final VelneViaActivity activity;
    public AlertDialog dialog;

    public ExportProgress(VelneViaActivity activity) {
        this.activity = activity;
    }

    public void prepare() {
        if (dialog == null) {
            // Not cancelable, so back and outside taps leave it up; in this class only onSaved
            // dismisses it.
            dialog = new AlertDialog.Builder(activity).setView(new ProgressBar(activity)).setCancelable(false).create();
        }
    }

    public void show() {
        prepare();
        dialog.show();
    }

    /**
     * Runs on the main thread once the export has finished. On success (shareUri set) it shows the
     * editor's "Saved" snackbar and opens the save & share screen on the picture.
     */
    public void onSaved() {
        // The dialog must already exist, so show or prepare has to run before this.
        dialog.dismiss();
        if (activity.shareUri != null) {
            activity.snackbar.show();
            Intent intent = new Intent(activity, SaveAndShareActivity.class);
            // The URI travels as a string extra under KEY_CHOOSE, together with the fromAct extra.
            intent.putExtra("KEY_CHOOSE", activity.shareUri.toString());
            intent.putExtra("fromAct", 1);
            activity.startActivity(intent);
        }
    }
}
