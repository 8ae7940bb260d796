/*
 * Reads a saved history image on a new background thread. It can first wait for a given writer
 * thread to end. The result is posted through a Handler on the main looper, so the callback always
 * runs on the main thread. from and to play no part in loading; they pass through unchanged so the
 * caller can tell which step the bitmap belongs to.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads one history file from the app's files dir off the main thread and hands the bitmap (null
 * when it cannot be read) with the step being left and the step loaded to the callback on the
 * main thread. A load given the thread that is still writing its file reads the file once that
 * thread has finished.
 */
public class HistoryLoader {

    public interface Callback {
        void onBitmapLoaded(Bitmap bitmap, int from, int to);
    }

    public static void load(final int from, final int to, final String fileName, final Context context,
                            final Callback callback) {
        // Passing no thread means the read starts at once.
        load(from, to, fileName, context, callback, null);
    }

    public static void load(final int from, final int to, final String fileName, final Context context,
                            final Callback callback, final Thread saveThread) {
        // Created on the calling thread but bound to the main looper, so the post below reaches
        // the main thread wherever load is called from.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (saveThread != null) {
                        // join blocks until the writer thread has ended, so the file is complete
                        // before it is opened; an interrupt ends the wait early.
                        saveThread.join();
                    }
                } catch (InterruptedException ignored) {
                    // the read goes ahead
                }
                Bitmap bitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inMutable makes the decoded bitmap editable, so it can be drawn on with a
                // Canvas.
                options.inMutable = true;
                // A missing file raises FileNotFoundException, an IOException, so it is reported
                // as null like an unreadable one; an OutOfMemoryError from a large image is caught
                // the same way.
                try (InputStream in = new FileInputStream(new File(context.getFilesDir(), fileName))) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                } catch (IOException | OutOfMemoryError ignored) {
                    // reported as null
                }
                // The anonymous Runnable can only capture effectively final locals, hence this
                // copy.
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBitmapLoaded(result, from, to);
                    }
                });
            }
        }).start();
    }
}
