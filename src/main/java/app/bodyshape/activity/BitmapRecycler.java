/*
 * Wraps one bitmap in a Runnable whose run recycles it, releasing its pixel memory.
 */
package app.bodyshape.activity;

import android.graphics.Bitmap;

public class BitmapRecycler implements Runnable {
    public final Bitmap bitmap;

    public BitmapRecycler(VelneViaController controller, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        bitmap.recycle();
    }
}
