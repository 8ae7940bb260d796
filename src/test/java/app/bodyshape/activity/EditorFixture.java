/*
 * Opens VelneViaActivity on a generated picture and then acts on it only through clicks and
 * touches, pumping Robolectric's main looper after each. open writes the picture as a PNG, passes
 * its Uri in the intent and polls busy until loading ends. slide, stroke and placeBox turn slider
 * values or picture pixels into view coordinates, through valueToX or the image matrix, before
 * dispatching gestures built by drag and touch. dark and shown read results back from the
 * displayed bitmap, and waitForFile waits for a step file written off the main thread.
 */
package app.bodyshape.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import body.shape.beauty.R;

import com.photo.editor.velnevia.ScaleImage;
import com.photo.editor.velnevia.StartPointSeekBar;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Opens the editor on a white 300 × 400 picture with a dark figure (columns 100 to 200, rows 50 to
 * 350) and drives its tools the way a finger does.
 */
public final class EditorFixture {
    public static final String SCREEN = "w400dp-h800dp";

    public static VelneViaActivity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.DKGRAY);
        // The figure is 100 columns wide and 300 rows tall, so a row through it has 100 dark
        // pixels and column 150 has 300.
        new Canvas(picture).drawRect(100, 50, 200, 350, paint);
        File file = new File(context.getCacheDir(), "figure.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, VelneViaActivity.class).putExtra("path", Uri.fromFile(file).toString())
                .putExtra("orientationImage", 0).putExtra("feature", "full").putExtra("fromFile", false);
        VelneViaActivity activity = Robolectric.buildActivity(VelneViaActivity.class, intent).setup().get();
        // Loading runs off the main thread; open returns only once busy is false.
        waitUntil(() -> !activity.busy);
        return activity;
    }

    /** Taps the tool's menu item and waits until the tool has set itself up. */
    public static <T> T openTool(VelneViaActivity activity, int position) throws Exception {
        // The position must be a bound item; RecyclerView returns null for one that has no view
        // holder.
        activity.menuRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitUntil(() -> !activity.busy);
        settle();
        // The cast is unchecked: T comes from the caller's assignment, which must name the tool
        // class this position opens.
        @SuppressWarnings("unchecked") T tool = (T) activity.currentTool;
        return tool;
    }

    /** Drags the tool slider from 0 to value. */
    public static void slide(VelneViaActivity activity, double value) {
        StartPointSeekBar bar = activity.findViewById(R.id.SWTI_seekbar);
        // Drags along the bar's vertical middle from the x of value 0 to the x of value, so the
        // listener sees a value between the two as well.
        float y = bar.getHeight() / 2f;
        drag(bar, bar.valueToX(0), y, bar.valueToX(value), y);
    }

    /** Drags on the picture between two of its pixels. */
    public static void stroke(VelneViaActivity activity, float x0, float y0, float x1, float y1) {
        float[] points = {x0, y0, x1, y1};
        // Picture pixels become view pixels through the image matrix, which holds the current
        // scale and offset.
        activity.scaleImageView.getImageMatrix().mapPoints(points);
        drag(activity.scaleImageView, points[0], points[1], points[2], points[3]);
    }

    /** Puts a tool's box over the picture's pixels left..right × top..bottom. */
    public static void placeBox(View box, ScaleImage image, float left, float top, float right, float bottom) {
        RectF rect = new RectF(left, top, right, bottom);
        // The same matrix maps the box into view coordinates; the box is placed by translation,
        // and its size is rounded to whole pixels.
        image.getImageMatrix().mapRect(rect);
        box.setTranslationX(rect.left);
        box.setTranslationY(rect.top);
        box.getLayoutParams().width = Math.round(rect.width());
        box.getLayoutParams().height = Math.round(rect.height());
        box.requestLayout();
        settle();
    }

    public static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        // One MOVE midway between the ends, so a tool that reacts to each move sees an
        // intermediate position as well as the end.
        touch(view, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        settle();
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event in view-local coordinates, dispatched straight to the view so its
        // own touch handling runs; it is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Dark pixels in one row. */
    public static int dark(Bitmap bitmap, int row) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            // A red channel under 128 counts as dark. White is 255 and DKGRAY is 68, so an
            // unedited row through the figure gives 100.
            count += Color.red(bitmap.getPixel(x, row)) < 128 ? 1 : 0;
        }
        return count;
    }

    public static Bitmap shown(VelneViaActivity activity) {
        // Assumes the image view's drawable is a BitmapDrawable.
        return ((BitmapDrawable) activity.scaleImageView.getDrawable()).getBitmap();
    }

    public static void settle() {
        // Advances the looper clock by 100 ms, so tasks posted with delays up to that long also
        // run, which a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until cond holds; loads and saves run on their own threads. */
    public static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        // Capped at 20 s. Each pass runs the main looper first, so results posted back from worker
        // threads land before cond is checked.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** A step file is written on a worker thread; it is complete once it stops growing and decodes. */
    public static void waitForFile(VelneViaActivity activity, String name) throws InterruptedException {
        File file = new File(activity.getFilesDir(), name);
        // Length seen on the previous poll; starting at -1 means the first poll can never count as
        // stable.
        long[] last = {-1};
        waitUntil(() -> {
            long length = file.length();
            // Complete means non-empty, the same length on two polls about 10 ms apart, and
            // decodable. A missing file has length 0, and opening it throws, giving false.
            boolean stable = length > 0 && length == last[0];
            last[0] = length;
            try (FileInputStream in = new FileInputStream(file)) {
                return stable && BitmapFactory.decodeStream(in) != null;
            } catch (IOException e) {
                return false;
            }
        });
    }
}
