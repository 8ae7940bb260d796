/*
 * Decodes images for the app at reduced size. decodeUri reads a content URI twice: first only for
 * its bounds, then with a power-of-two sample size from calculateInSampleSize. It then hands the
 * bitmap to rotate, which turns it and frees the source when a new bitmap was made.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's image decoding: sample size, rotation, and decoding a content URI.
 */
public class BitmapUtils {

    /** The largest power of two that keeps both sides at or above the requested size. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Worked example: a 4000x3000 image with 1024 requested gives halves 2000 and 1500. Both
        // are at least 1024 at 1, so the size doubles to 2; then 1500/2 = 750 fails, and 2 is
        // returned (a 2000x1500 decode). When the bounds pass failed, the out sizes are not
        // positive, so positive requests leave it at 1.
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /** Rotates clockwise by degrees; the source is recycled when a new bitmap is made. */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        // Any multiple of 360, including 0 and -360, returns the very same object, so nothing is
        // recycled.
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filter flag smooths the turned pixels; at 90 or 270 degrees width and height swap.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back the source itself, so only a distinct source is recycled and
        // the returned bitmap stays usable.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Decodes uri subsampled towards maxSize on each side and turns it by rotation degrees (the
     * MediaStore orientation column). Returns null when the stream cannot be read.
     */
    public static Bitmap decodeUri(Context context, Uri uri, int rotation, int maxSize) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This pass only fills outWidth and outHeight without allocating pixels. A stream is
            // read once, so the URI is opened again for the real decode.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = calculateInSampleSize(bounds, maxSize, maxSize);
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream gives null for data it cannot decode; that null is returned instead of
            // reaching rotate.
            return bitmap == null ? null : rotate(bitmap, rotation);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
