package ads;

import android.view.View;

import com.google.android.gms.ads.internal.util.zzt;

public final class ViewTask implements Runnable {
    public final int kind;
    public final VideoPlayer owner;

    public ViewTask(VideoPlayer player, int kind) {
        this.kind = kind;
        this.owner = player;
    }

    @Override
    public final void run() {
        // Kind 0 makes the overlay frame invisible and posts an OverlayTask
        // of kind 2 through zzt.zza. Any other kind refreshes the overlay. In both cases a null
        // listener means nothing happens.
        switch (kind) {
            case 0:
                VideoListener listener = owner.listener;
                if (listener != null) {
                    VideoOverlay overlay = (VideoOverlay) listener;
                    overlay.frame.setVisibility(View.INVISIBLE);
                    zzt.zza.post(new OverlayTask(overlay, 2));
                    break;
                }
                break;
            default:
                VideoListener currentListener = owner.listener;
                if (currentListener != null) {
                    ((VideoOverlay) currentListener).refresh();
                    break;
                }
                break;
        }
    }
}
