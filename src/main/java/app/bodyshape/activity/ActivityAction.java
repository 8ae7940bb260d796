/*
 * Runs one of four follow-up steps, chosen by an integer code, when its run method is called as an
 * ad callback: it either opens the gallery screen or finishes one of three kinds of screen held in
 * target.
 */
package app.bodyshape.activity;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdCallback;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;
import com.renleno.bodyshape.tools.ui.GalleryActivity;

import ui.listener.SessionController;

public final class ActivityAction implements AdCallback {
    public final int action;
    public final Object target;

    public ActivityAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must be of the type that matches the code, or the cast throws
        // ClassCastException. Codes other than 0, 1 and 2 all take the default branch.
        switch (this.action) {
            case 0:
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(activity, GalleryActivity.class));
                return;
            case 1:
                ((HeightTool) this.target).activity.finish();
                return;
            case 2:
                VelneViaActivity velneViaActivity = (VelneViaActivity) this.target;
                velneViaActivity.finish();
                return;
            default:
                ((SessionController) this.target).activity.finish();
                return;
        }
    }
}
