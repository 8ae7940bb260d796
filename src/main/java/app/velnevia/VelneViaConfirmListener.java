/*
 * Dialog click handler that, for any button, passes the held activity and an ActivityAction built
 * with code 2 to AdLoader.showAd, with both flags false.
 */
package app.velnevia;

import android.content.DialogInterface;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import app.ads.AdLoader;
import app.bodyshape.activity.ActivityAction;

public final class VelneViaConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Typed as Object and cast only when a button is clicked.
     */
    public final Object activity;

    /**
     * The id argument is ignored. activity must be a VelneViaActivity, or onClick fails with
     * ClassCastException.
     */
    public VelneViaConfirmListener(Object activity, int id) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VelneViaActivity velneViaActivity = (VelneViaActivity) this.activity;
        AdLoader.showAd(velneViaActivity, new ActivityAction(velneViaActivity, 2), false, false);
    }
}
