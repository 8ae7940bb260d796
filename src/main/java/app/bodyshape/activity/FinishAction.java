package app.bodyshape.activity;

import android.app.Activity;
import android.content.Intent;

import app.ads.FinishCallback;

import com.renleno.bodyshape.listener.program.StartHomeActivity;
import com.renleno.bodyshape.tools.layout.render.SaveAndShareActivity;

/**
 * Kind 0 closes the editor. Any other kind closes the save-and-share screen and opens home. target
 * must have the type its kind casts to.
 */
public final class FinishAction implements FinishCallback {
        public final int kind;
        public final Object target;

        public FinishAction(Object obj, int i) {
            kind = i;
            target = obj;
        }

        @Override
        public final void onDone() {
            Object object = target;
            switch (kind) {
                case 0:
                    ((EditorActivity) object).activity.finish();
                    return;
                case 1:
                default:
                    SaveAndShareActivity shareActivity = (SaveAndShareActivity) object;
                    Activity activity = shareActivity;
                    int i = SaveAndShareActivity.FLAG_NONE;
                    activity.finish();
                    Intent intent = new Intent(activity.getApplicationContext(), StartHomeActivity.class);
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing home
                    // screen are closed.
                    intent.addFlags(67108864);
                    intent.putExtra("startManual", true);
                    activity.startActivity(intent);
                    return;
            }
        }
    }
