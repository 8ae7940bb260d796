/*
 * Dialog button listener that forwards each click to a DialogCallback stored as a plain Object;
 * the mode argument is not stored.
 */
package ads.config;

import android.content.DialogInterface;

public final class CallbackClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        DialogCallback listener = (DialogCallback) this.callback;
        if (listener != null) {
            listener.onDialogClicked();
        }
    }

    public CallbackClickListener(Object callback, int mode) {
        this.callback = callback;
    }

    public final Object callback;
}
