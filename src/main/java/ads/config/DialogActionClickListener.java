package ads.config;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The callback is optional and runs before the store opens. The store opens whether or not
        // a callback was given.
        if (this.callback != null) {
            this.callback.onDialogClicked();
        }
        UpdateManager.openStore(this.activity, url);
    }

    public DialogActionClickListener(DialogCallback callback, Activity activity, String url) {
        this.callback = callback;
        this.activity = activity;
        this.url = url;
    }

    public final DialogCallback callback;
    public final String url;
    public final Activity activity;

}
