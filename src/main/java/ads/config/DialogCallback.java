/*
 * One callback method for a click on the update dialog.
 */
package ads.config;

/**
 * Told when a button of the update dialog is clicked.
 */
public interface DialogCallback {
    void onDialogClicked();
}
