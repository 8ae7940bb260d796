/*
 * Finishes a screen once an operation reports completion, choosing the screen by kind: kind 0
 * finishes the editor's activity, and any other kind finishes the save-and-share screen and then
 * starts the home screen with a startManual extra.
 */
package app.bodyshape.activity;

import android.app.Activity;
import android.content.Intent;

import app.ads.FinishCallback;

import com.renleno.bodyshape.listener.program.StartHomeActivity;
import com.renleno.bodyshape.tools.layout.render.SaveAndShareActivity;

public final class FinishAction implements FinishCallback {
        public final int kind;
        public final Object target;

        public FinishAction(Object target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void onDone() {
            // The target must match the kind, an EditorActivity for 0 and a SaveAndShareActivity
            // otherwise; a mismatch throws ClassCastException.
            switch (kind) {
                case 0:
                    ((EditorActivity) target).activity.finish();
                    return;
                case 1:
                default:
                    Activity activity = (SaveAndShareActivity) target;
                    activity.finish();
                    Intent intent = new Intent(activity.getApplicationContext(), StartHomeActivity.class);
                    // Activities above an existing home screen are closed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("startManual", true);
                    activity.startActivity(intent);
                    return;
            }
        }
    }
