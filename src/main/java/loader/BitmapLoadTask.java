/*
 * A thumbnail load built on BackgroundTask. The constructor captures the album item and a weak
 * reference to the target view. start flags any earlier task tagged on the same view, tags the
 * view with this task and submits the future. findTask reads that tag back, letting a finished
 * task compare itself with the view's current owner.
 */
package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.album.model.AlbumItem;
import app.async.BackgroundTask;

import java.lang.ref.WeakReference;

/**
 * Loads one gallery thumbnail off the main thread; BackgroundTask's worker decodes it and its
 * handler sets it on the ImageView if this task is still the one bound to that view.
 */
public class BitmapLoadTask extends BackgroundTask<Long, Void, Bitmap> {
    public long imageId;
    public final boolean decodeFromUri;
    public final AlbumItem item;
    public final int requestedSize;
    public final Context context;
    /**
     * Held weakly so a pending load does not keep a discarded view alive.
     */
    public final WeakReference<ImageView> imageViewReference;

    public BitmapLoadTask(AlbumItem item, ImageView imageView, int requestedSize) {
        this.item = item;
        this.context = item.context;
        // Fixed at construction: true exactly when the item has a uri.
        this.decodeFromUri = item.uri != null;
        this.requestedSize = requestedSize;
        this.imageViewReference = new WeakReference<>(imageView);
    }

    /** Binds this task to its view and starts it on the thread pool. */
    public void start() {
        ImageView imageView = imageViewReference.get();
        BitmapLoadTask previous = findTask(imageView);
        if (previous != null) {
            // The earlier task is only flagged as cancelled here, not stopped.
            previous.cancelled.set(true);
        }
        // Setting the tag after the flag makes this task the one findTask returns for the view;
        // clearing the drawable hides the old image while loading.
        imageView.setTag(this);
        imageView.setImageDrawable(null);
        status = 2;
        // The item's id is the single parameter handed to the worker.
        worker.params = new Long[]{item.id};
        threadPoolExecutor.execute(future);
    }

    /** The task last started for view, or null. */
    public static BitmapLoadTask findTask(ImageView view) {
        // A null view or any other kind of tag yields null.
        return view != null && view.getTag() instanceof BitmapLoadTask ? (BitmapLoadTask) view.getTag() : null;
    }
}
