/*
 * Click listener whose kind selects the action. Kind 0 puts a SessionController's skin editor into
 * draw mode and restyles the draw and erase buttons; any other value opens a more-apps dialog from
 * a HomeController.
 */
package ui.listener;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import body.shape.beauty.R;

import home.HomeController;

import dialogs.DialogHelper;

import ads.config.MarketLinkClickListener;

// Click listener for editor buttons (skin editor, more apps).
public final class EditorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditorClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast in each branch throws ClassCastException if target does not match kind.
        switch (kind) {
            default:
                {
                    var ctrl = (HomeController) target;
                    Activity activity = ctrl.activity;
                    // The dialog's action is a MarketLinkClickListener built from the controller
                    // and its activity.
                    DialogHelper.show(activity,
                            "Would you like to try more apps?",
                            activity.getString(R.string.google_play_redirect),
                            "Ok", true, true,
                            new MarketLinkClickListener(ctrl, activity));
                }
                return;

            case 0:
                {
                    var ctrl = (SessionController) target;

                    // The "Draw" button is marked as selected
                    ctrl.drawIcon.setImageResource(R.drawable.skin_draw_selected);
                    // The labels are looked up under ctrl.root on each click, and findViewById
                    // returns null if the id is not in that view tree.
                    TextView drawTxt = ctrl.root.findViewById(R.id.txt_editor_skin_draw);
                    // parseColor accepts color names such as "red" and "black" as well as hex
                    // codes.
                    drawTxt.setTextColor(Color.parseColor("red"));

                    // The "Erase" button goes back to inactive
                    ctrl.eraseIcon.setImageResource(R.drawable.skin_erase_default);
                    TextView eraseTxt = ctrl.root.findViewById(R.id.txt_editor_skin_erase);
                    eraseTxt.setTextColor(Color.parseColor("black"));

                    // The editor switches to "Draw" mode
                    ctrl.currentMode = ctrl.drawMode;
                }
                return;
        }
    }
}
