/*
 * Keeps the screen wrapper and config array in final fields for the callback. onDialogClicked and
 * onNoUpdate have empty bodies, so neither reads those fields.
 */
package dialog;

import ads.config.ActivityWrapper;
import ads.config.UpdateCallback;

import org.json.JSONArray;

/**
 * The update dialog's callback from ConfigLoader, with the screen and the decoded config. Closing
 * the optional dialog, or having no update, leaves the screen as it is.
 */
public class DialogAction implements UpdateCallback {
    public final ActivityWrapper wrapper;
    public final JSONArray config;

    public DialogAction(ActivityWrapper wrapper, JSONArray config) {
        this.wrapper = wrapper;
        this.config = config;
    }

    @Override
    public void onDialogClicked() {
    }

    @Override
    public void onNoUpdate() {
    }
}
