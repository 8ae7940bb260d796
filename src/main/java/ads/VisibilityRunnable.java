package ads;

public final class VisibilityRunnable implements Runnable {
    public final VideoPlayerView owner;
    public final int visibility;

    @Override
    public void run() {
        VideoPlayerView owner = this.owner;
        int visibility = this.visibility;
        VideoListener listener = owner.listener;
        if (listener != null) {
            ((VideoOverlay) listener).onWindowVisibilityChanged(visibility);
        }
    }

    public VisibilityRunnable(VideoPlayerView view, int i) {
        this.owner = view;
        this.visibility = i;
    }
}
