/*
 * Adds a no-update case to the dialog click callback.
 */
package ads.config;

/**
 * The update dialog's callback; onNoUpdate runs when no dialog is shown.
 */
public interface UpdateCallback extends DialogCallback {
    void onNoUpdate();
}
