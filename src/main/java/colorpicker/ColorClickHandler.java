/*
 * Click listener whose target must match its kind: a ColorViewHolder for 0, a SessionController
 * for 1, and a SettingsPage for any other value. A mismatched pair fails with ClassCastException
 * only when the view is clicked. Kind 0 forwards to the color adapter's listener, kind 1 swaps the
 * editor's icons and labels and sets the current mode, and the default case sends a text share.
 */
package colorpicker;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import body.shape.beauty.R;

import settings.SettingsPage;

import com.renleno.bodyshape.listener.program.StartHomeActivity;

import ui.listener.SessionController;

public final class ColorClickHandler implements View.OnClickListener {
    // 0: color picker button, 1: erase tool selection, otherwise: share the app
    public final int kind;
    public final Object target;

    public ColorClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                ((ColorPickerAdapter.ColorViewHolder)this.target).outerAdapter().listener.onPickerOpened();
                break;
            case 1:
                SessionController controller = (SessionController)this.target;
                controller.drawIcon.setImageResource(R.drawable.skin_draw_default);
                ((TextView)controller.root.findViewById(R.id.txt_editor_skin_draw)).setTextColor(Color.parseColor("black"));
                controller.eraseIcon.setImageResource(R.drawable.skin_erase_selected);
                ((TextView)controller.root.findViewById(R.id.txt_editor_skin_erase)).setTextColor(Color.parseColor("red"));
                controller.currentMode = controller.eraseMode;
                break;
            default:
                StartHomeActivity activity = ((SettingsPage)this.target).activity;
                // The tell-your-friends string needs one format slot, which receives a store
                // listing URL built from this app's package name.
                String shareText = String.format(activity.getResources().getString(R.string.settgins_text_tell_your_friends),
                        "http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName());
                // A plain-text SEND intent lets the user choose any app that can share text.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                activity.startActivity(intent);
        }

    }
}
