package ui.listener;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import body.shape.beauty.R;

import home.HomeController;

import dialogs.DialogHelper;

import ads.config.MarketLinkClickListener;

// Listener pentru butoanele din editor (skin editor, marketing).
public final class EditorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditorClickListener(Object target, int k) {
        kind = k;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 needs a SessionController target; any other value needs a HomeController,
        // otherwise a ClassCastException is thrown.
        switch (kind) {
            default:
                {
                    var ctrl = (HomeController) target;
                    Activity a = ctrl.activity;
                    // Title and button text are fixed English strings; only the message comes from
                    // resources.
                    DialogHelper.show(a,
                            "Would you like to try more apps?",
                            a.getString(R.string.google_play_redirect),
                            "Ok", true, true,
                            new MarketLinkClickListener(ctrl, a));
                }
                return;

            case 0:
                {
                    var ctrl = (SessionController) target;

                    // Butonul "Draw" marcat ca selectat
                    ctrl.drawIcon.setImageResource(R.drawable.skin_draw_selected);
                    TextView drawTxt = ctrl.root.findViewById(R.id.txt_editor_skin_draw);
                    // parseColor accepts named colours such as "red" and "black"; an unrecognised
                    // name throws IllegalArgumentException.
                    drawTxt.setTextColor(Color.parseColor("red"));

                    // Butonul "Erase" inapoi la inactiv
                    ctrl.eraseIcon.setImageResource(R.drawable.skin_erase_default);
                    TextView eraseTxt = ctrl.root.findViewById(R.id.txt_editor_skin_erase);
                    eraseTxt.setTextColor(Color.parseColor("black"));

                    // Switch editor la modul "Draw"
                    ctrl.currentMode = ctrl.drawMode;
                    ctrl.root.getClass();
                }
                return;
        }
    }
}
