/*
 * Robolectric tests for the editor activity. Each test starts it with the extras the home screen
 * writes and waits for its busy flag to clear. They cover downscaling and EXIF rotation on load,
 * the tool menu and its panel, and undo and redo through the main_N.png step files. They also
 * cover the hold-to-compare touch, the discard dialog, restoring the current step after
 * recreation, and how late or failed history loads are handled. Edits are simulated by opening
 * tool 4 and passing a solid-colour bitmap to applyResult, so each edit is one step whose colour
 * any single pixel reveals.
 */
package com.renleno.bodyshape.set.model.pack;

import static app.bodyshape.activity.EditorFixture.waitForFile;
import static app.bodyshape.activity.EditorFixture.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.album.util.AlbumUtils;

/** The editor's jobs, started with the extras launchEditor writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VelneViaActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void exifSixJpegOpensUprightAndDownscaled() throws Exception {
        // Stored 2400x1200 with red on top; EXIF 6 says turn it a quarter clockwise.
        File jpeg = picture("exif6.jpg", 2400, 1200, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();

        // getRotation reads the orientation from the file's EXIF; fromFile true selects the
        // file-path load used for camera shots.
        VelneViaActivity activity = open(jpeg.getPath(), AlbumUtils.getRotation(jpeg.getPath()), true).get();

        Bitmap shown = activity.currentBitmap;
        // Upright, the picture is 1200x2400; the editor scales it by 1500 / 2400 = 0.625, giving
        // 750x1500, and the long side ends at 1500 in both load tests.
        assertEquals(750, shown.getWidth());
        assertEquals(1500, shown.getHeight());
        // A quarter turn clockwise moves the stored red top to the right side, so x 700 reads red
        // and x 50 reads blue.
        assertTrue(isRed(shown.getPixel(700, 750)));
        assertTrue(isBlue(shown.getPixel(50, 750)));
    }

    @Test
    public void wideGalleryPngOpensDownscaled() throws Exception {
        File png = picture("wide.png", 2400, 1200, Bitmap.CompressFormat.PNG);

        VelneViaActivity activity = open(Uri.fromFile(png).toString(), 0, false).get();

        // 2400x1200 scales by the same 0.625 to 1500x750, with no turn because the orientation is
        // 0.
        assertEquals(1500, activity.currentBitmap.getWidth());
        assertEquals(750, activity.currentBitmap.getHeight());
        assertTrue(isRed(activity.currentBitmap.getPixel(750, 10)));
        // The image view shows the very object held as currentBitmap, not a copy.
        assertSame(activity.currentBitmap, shownBitmap(activity));
    }

    @Test
    public void eachMenuItemOpensItsPanelAndBackClosesIt() throws Exception {
        VelneViaActivity activity = open(gallery("menu.png"), 0, false).get();
        View panel = activity.findViewById(body.shape.beauty.R.id.menu_botton);

        // Six tools, positions 0 to 5, each opened by clicking its menu item's view.
        for (int position = 0; position < 6; position++) {
            View item = activity.menuRecycler.findViewHolderForAdapterPosition(position).itemView;
            item.performClick();
            // The test waits for busy to clear before it checks the panel and the top bar.
            waitUntil(() -> !activity.busy);
            assertNotNull(activity.currentTool);
            assertEquals("tool " + position, View.VISIBLE, panel.getVisibility());
            assertEquals(View.GONE, activity.topUtils.getVisibility());

            // With a tool open, back closes the tool instead of asking to discard, and shows the
            // top bar again.
            activity.onBackPressed();
            idle();
            assertNull("tool " + position, activity.currentTool);
            assertEquals(View.VISIBLE, activity.topUtils.getVisibility());
        }
    }

    @Test
    public void undoAndRedoWalkTheHistoryFiles() throws Exception {
        VelneViaActivity activity = open(gallery("steps.png"), 0, false).get();
        edit(activity, Color.GREEN);
        edit(activity, Color.YELLOW);
        // The wait for main_2.png ensures both step files are on disk before the first undo reads
        // them.
        waitForFile(activity, "main_2.png");

        activity.undoButton.performClick();
        // Undo from step 2 loads step 1 from its file, so the index change is awaited.
        waitUntil(() -> activity.currentIndex == 1);
        assertEquals(Color.GREEN, shownBitmap(activity).getPixel(5, 5));
        activity.undoButton.performClick();
        // Step 0 needs no wait: the test expects going back to the original to take effect at
        // once.
        assertEquals(0, activity.currentIndex);
        // Pixel (5, 5) lies in the red top half of the generated picture.
        assertTrue(isRed(shownBitmap(activity).getPixel(5, 5)));

        activity.redoButton.performClick();
        waitUntil(() -> activity.currentIndex == 1);
        activity.redoButton.performClick();
        waitUntil(() -> activity.currentIndex == 2);
        assertEquals(Color.YELLOW, shownBitmap(activity).getPixel(5, 5));
    }

    @Test
    public void holdingBeforeShowsTheOriginal() throws Exception {
        VelneViaActivity activity = open(gallery("compare.png"), 0, false).get();
        edit(activity, Color.GREEN);

        // Pressing the before area shows originalBitmap in the image view; releasing it puts
        // currentBitmap back.
        touch(activity.beforeContainer, MotionEvent.ACTION_DOWN);
        assertSame(activity.originalBitmap, shownBitmap(activity));
        touch(activity.beforeContainer, MotionEvent.ACTION_UP);
        assertSame(activity.currentBitmap, shownBitmap(activity));
    }

    @Test
    public void backAsksToDiscardAndDiscardingFinishes() throws Exception {
        VelneViaActivity activity = open(gallery("discard.png"), 0, false).get();

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(!activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing is polled for because the test does not expect it to happen at once after the
        // click.
        waitUntil(activity::isFinishing);
    }

    @Test
    public void recreatedEditorRestoresTheCurrentStep() throws Exception {
        ActivityController<VelneViaActivity> controller =
                open(gallery("restore.png"), 0, false);
        VelneViaActivity before = controller.get();
        edit(before, Color.GREEN);
        // Step 1 and the original must both be on disk before recreation, because the new instance
        // restores from these files.
        waitForFile(before, "main_1.png");
        waitForFile(before, "original.png");

        VelneViaActivity after = controller.recreate().get();
        waitUntil(() -> !after.busy);

        // The restored instance is back on step 1 with its colour, and undo still reaches the red
        // original.
        assertEquals(1, after.currentIndex);
        assertEquals(Color.GREEN, shownBitmap(after).getPixel(5, 5));
        after.undoButton.performClick();
        assertTrue(isRed(shownBitmap(after).getPixel(5, 5)));
    }

    @Test
    public void recreatedEditorWhoseOriginalCannotBeReadCloses() throws Exception {
        ActivityController<VelneViaActivity> controller = open(gallery("lost.png"), 0, false);
        VelneViaActivity before = controller.get();
        waitForFile(before, "original.png");
        // Three bytes replace the saved original, so it can no longer be decoded.
        try (FileOutputStream out = before.openFileOutput("original.png", Context.MODE_PRIVATE)) {
            out.write(new byte[]{1, 2, 3});
        }

        VelneViaActivity after = controller.recreate().get();
        // With an unreadable original there is nothing to restore, so the editor finishes.
        waitUntil(after::isFinishing);
    }

    @Test
    public void lateOrMissingHistoryLoadsLeaveTheShownStep() throws Exception {
        VelneViaActivity activity = open(gallery("late.png"), 0, false).get();
        edit(activity, Color.GREEN);
        Bitmap shown = activity.currentBitmap;

        // A step 2 that arrives after the editor moved on to step 1 from step 3 is dropped.
        activity.onBitmapLoaded(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), 3, 2);
        assertSame(shown, activity.currentBitmap);
        // A file that could not be read puts the step back to the one being left.
        activity.currentStep = 0;
        activity.onBitmapLoaded(null, 1, 0);
        assertEquals(1, activity.currentStep);
        assertSame(shown, shownBitmap(activity));
    }

    // --- helpers

    private ActivityController<VelneViaActivity> open(String path, int orientation, boolean fromFile) throws Exception {
        // The same five extras the home screen's editor launch writes, with the feature set to
        // full and HairColor false.
        Intent intent = new Intent(context, VelneViaActivity.class)
                .putExtra("path", path)
                .putExtra("orientationImage", orientation)
                .putExtra("feature", "full")
                .putExtra("fromFile", fromFile)
                .putExtra("HairColor", false);
        ActivityController<VelneViaActivity> controller = Robolectric.buildActivity(VelneViaActivity.class, intent).setup();
        VelneViaActivity activity = controller.get();
        waitUntil(() -> !activity.busy);
        return controller;
    }

    /** What a tool's Done does: draw the result into the picture as a new step. */
    private static void edit(VelneViaActivity activity, int color) throws Exception {
        // Tool 4 is opened first so the result is applied while a tool is open, as happens on
        // Done.
        activity.menuRecycler.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitUntil(() -> !activity.busy);
        Bitmap result = Bitmap.createBitmap(activity.currentBitmap.getWidth(), activity.currentBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        // A solid colour makes the step recognisable from any single pixel.
        result.eraseColor(color);
        activity.applyResult(result);
        // Idles the main looper so work posted after applyResult runs before the test reads the
        // result.
        idle();
    }

    private static Bitmap shownBitmap(VelneViaActivity activity) {
        return ((BitmapDrawable) activity.scaleImageView.getDrawable()).getBitmap();
    }

    /** A small picture as the gallery hands it over: a Uri string, orientation in degrees. */
    private String gallery(String name) throws Exception {
        // Saved as PNG, which is lossless, so the red and blue halves read back exactly.
        return Uri.fromFile(picture(name, 300, 200, Bitmap.CompressFormat.PNG)).toString();
    }

    private File picture(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // Top half red and bottom half blue, so where each colour lands shows how the picture was
        // turned and scaled.
        canvas.drawRect(0, 0, width, height / 2f, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(0, height / 2f, width, height, paint);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 95, out);
        }
        return file;
    }

    private static boolean isRed(int color) {
        // The loose thresholds allow for JPEG loss and scaling blur near the colour boundary.
        return Color.red(color) > 200 && Color.blue(color) < 60;
    }

    private static boolean isBlue(int color) {
        return Color.blue(color) > 200 && Color.red(color) < 60;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (5, 5) whose down time and event time are both the current
        // time.
        MotionEvent event = MotionEvent.obtain(now, now, action, 5, 5, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
