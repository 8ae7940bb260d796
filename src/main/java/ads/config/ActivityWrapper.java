/*
 * Wraps the starting screen as UpdateManager's listener, so later config handling can reach that
 * screen.
 */
package ads.config;

import app.bodyshape.core.BaseActivity;

/**
 * The UpdateManager listener: the screen that may show the update dialog once the config arrives.
 */
public class ActivityWrapper implements UpdateManager.ErrorListener {
    public final BaseActivity activity;

    public ActivityWrapper(BaseActivity activity) {
        this.activity = activity;
    }
}
