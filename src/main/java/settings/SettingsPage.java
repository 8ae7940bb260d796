/*
 * Holds a reference to the home activity it belongs to and has no behaviour of its own.
 */
package settings;

import com.renleno.bodyshape.listener.program.StartHomeActivity;

/** The home screen's settings part: "tell your friends" (ColorClickHandler, kind 2). */
public final class SettingsPage {
    public final StartHomeActivity activity;

    public SettingsPage(StartHomeActivity activity) {
        this.activity = activity;
    }
}
