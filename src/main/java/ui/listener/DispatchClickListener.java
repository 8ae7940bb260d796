/*
 * Click listener whose kind picks the action. Kind 0 hides a SessionController's overlay; any
 * other value shows an ad through AdLoader with a PhotoPermissionAction and sets the
 * HomeController activity's feature to "full".
 */
package ui.listener;

import android.view.View;

import app.ads.AdLoader;
import app.bodyshape.activity.PhotoPermissionAction;

import home.HomeController;

import com.renleno.bodyshape.listener.program.StartHomeActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be the type the kind expects, or the cast throws ClassCastException on
        // click.
        switch (kind) {
            default:
                {
                    HomeController controller = (HomeController) target;
                    StartHomeActivity activity = controller.activity;
                    AdLoader.showAd
                            (activity, new PhotoPermissionAction(controller, 107, activity),
                            false, false);
                    // The mode is set as soon as showAd returns, not when the permission action
                    // runs.
                    controller.activity.feature = "full";
                }
                return;

            case 0:
                {
                    var ctrl = (SessionController) target;
                    // INVISIBLE hides the overlay but keeps its layout space, unlike GONE.
                    ctrl.overlayView.setVisibility(View.INVISIBLE);
                }
                return;
        }
    }
}
