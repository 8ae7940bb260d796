/*
 * When run, passes the stored visibility to the owner's listener, as a VideoOverlay, through
 * onWindowVisibilityChanged. It does nothing if the listener is null at that moment.
 */
package ads;

public final class VisibilityRunnable implements Runnable {
    public final VideoPlayerView owner;
    public final int visibility;

    @Override
    public void run() {
        VideoListener listener = owner.listener;
        if (listener != null) {
            ((VideoOverlay) listener).onWindowVisibilityChanged(visibility);
        }
    }

    public VisibilityRunnable(VideoPlayerView owner, int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }
}
