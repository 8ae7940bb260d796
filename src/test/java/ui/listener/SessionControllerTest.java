/*
 * Drives the skin colour tool (SessionController, at menu position 5) and hair colour mode on a
 * 200 x 200 grey picture. open writes that picture to the cache folder, passes it as a uri string
 * and polls until the menu adapter is bound. stroke drags 4 px across the view's centre, which
 * maps to pixel (100, 100). Expected colours come from over, which lays a colour on grey with a
 * Canvas just as the picture is expected to be painted. assertColor then allows 2 per channel for
 * rounding. The tests cover swatches, the eraser, the picker, Done, undo and redo, and a hair
 * colour save through Share.
 */
package ui.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import body.shape.beauty.R;

import com.renleno.bodyshape.listener.active.SelectView;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;
import com.renleno.bodyshape.tools.ui.check.ColorPickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The skin colour tool and hair-colour mode, driven through the editor on a grey picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionControllerTest {
    /**
     * Opaque grey fill of the test picture. Pixel (5, 5), far from every stroke, must keep this
     * exact value.
     */
    static final int GREY = 0xFF808080;

    @Test
    public void aSwatchIsPaintedOnTheTouchedPixelsOnly() throws Exception {
        VelneViaActivity editor = openSkinTool();
        SessionController tool = (SessionController) editor.currentTool;
        // Swatch position 3 applies COLORS[3]; the click goes to its containerColor child.
        swatch(editor, 3).findViewById(R.id.containerColor).performClick();
        stroke(editor);
        assertColor(over(SessionController.COLORS[3]), tool.editedBitmap.getPixel(100, 100));
        // An exact match far from the stroke shows that the brush paints only where it touched.
        assertEquals(GREY, tool.editedBitmap.getPixel(5, 5));
    }

    @Test
    public void eraseTakesTheColourOff() throws Exception {
        VelneViaActivity editor = openSkinTool();
        SessionController tool = (SessionController) editor.currentTool;
        stroke(editor);
        ((View) tool.eraseIcon.getParent()).performClick();
        stroke(editor);
        // Erasing over the same spot restores grey exactly, with no tolerance.
        assertEquals(GREY, tool.editedBitmap.getPixel(100, 100));
    }

    @Test
    public void theColourPickedInThePickerIsTheColourDrawn() throws Exception {
        VelneViaActivity editor = openSkinTool();
        SessionController tool = (SessionController) editor.currentTool;
        // Position 0 holds the picker button instead of a colour.
        swatch(editor, 0).findViewById(R.id.btnPickerColor).performClick();
        ColorPickerView picker = editor.colorPicker;
        assertEquals(View.VISIBLE, picker.getVisibility());
        // hue halfway down the bar (180, cyan), the square's top right corner (full saturation
        // and brightness), alpha halfway
        touch(picker.hueView, picker.hueView.getWidth() / 2f, picker.hueView.barRect.centerY());
        SelectView square = picker.selectView;
        // The square's top right pixel, one less than its width, is full saturation and
        // brightness.
        touch(square, square.getWidth() - 1, 0);
        touch(picker.alphaView, picker.alphaView.getWidth() / 2f, picker.alphaView.barRect.centerY());
        picker.doneButton.performClick();
        // Done hides the picker as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, picker.getVisibility());
        stroke(editor);
        // The colour drawn is cyan at half alpha over grey, about 0xFF40C0C0. The tolerance of 2
        // absorbs the alpha rounding.
        assertColor(over(0x8000FFFF), tool.editedBitmap.getPixel(100, 100));
    }

    @Test
    public void doneMakesTheColourAnEditorStep() throws Exception {
        VelneViaActivity editor = openSkinTool();
        // No swatch is chosen, so the stroke uses the starting colour, COLORS[1], as the check
        // below shows.
        stroke(editor);
        editor.findViewById(R.id.mDoneButton).performClick();
        // A single commit moves the step index from 0 to 1.
        assertEquals(1, editor.currentIndex);
        assertColor(over(SessionController.COLORS[1]), editor.currentBitmap.getPixel(100, 100));
        // Done closes the tool and brings the top bar back.
        assertEquals(null, editor.currentTool);
        assertEquals(View.VISIBLE, editor.topUtils.getVisibility());
    }

    @Test
    public void undoAndRedoStepThroughTheStrokes() throws Exception {
        VelneViaActivity editor = openSkinTool();
        SessionController tool = (SessionController) editor.currentTool;
        stroke(editor);
        // One undo removes the only stroke; the redo brings it back.
        editor.undoButton.performClick();
        assertEquals(GREY, tool.editedBitmap.getPixel(100, 100));
        editor.redoButton.performClick();
        assertColor(over(SessionController.COLORS[1]), tool.editedBitmap.getPixel(100, 100));
    }

    @Test
    public void hairColourModeOpensInTheToolAndShareSavesTheColouredPicture() throws Exception {
        // In hair colour mode with an empty feature, the editor opens straight into the tool, with
        // swatches and Share showing.
        VelneViaActivity editor = open(true, "");
        assertTrue(editor.currentTool instanceof SessionController);
        assertTrue(editor.findViewById(R.id.rcv_skin_color).isShown());
        assertTrue(editor.shareButton.isShown());
        stroke(editor);
        // the first MediaStore row gets id 1
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The save's write to row 1 lands in saved.
        shadowOf(editor.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        editor.shareButton.performClick();
        // Up to 2000 rounds of 10 ms, about 20 seconds, waiting for the save's toast. The loop
        // ends without failing; the decode and the assertion below catch a missing save.
        for (int i = 0; i < 2000 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        Bitmap picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertColor(over(SessionController.COLORS[1]), picture.getPixel(100, 100));
    }

    static VelneViaActivity openSkinTool() throws Exception {
        VelneViaActivity editor = open(false, "full");
        RecyclerView menu = editor.menuRecycler;
        // Position 5 must already be laid out, or findViewHolderForAdapterPosition returns null.
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        assertTrue(editor.currentTool instanceof SessionController);
        return editor;
    }

    /** The editor on a 200 x 200 grey picture, once its views are bound. */
    static VelneViaActivity open(boolean hairColor, String feature) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREY);
        // The same cache file is overwritten on each call.
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as a picture picked from the gallery: a uri, not a file path
        Intent intent = new Intent(context, VelneViaActivity.class).putExtra("path", Uri.fromFile(file).toString())
                .putExtra("orientationImage", 0).putExtra("feature", feature)
                .putExtra("fromFile", false).putExtra("HairColor", hairColor);
        VelneViaActivity editor = Robolectric.buildActivity(VelneViaActivity.class, intent).setup().get();
        // Up to 200 rounds of 10 ms, about 2 seconds, until menuAdapter is set, which shows the
        // views are bound. The loop ends without failing.
        for (int i = 0; i < 200 && editor.menuAdapter == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // One more idle so work posted after binding has run too.
        idle();
        return editor;
    }

    static View swatch(VelneViaActivity editor, int position) {
        RecyclerView swatches = editor.findViewById(R.id.rcv_skin_color);
        // Null if that position is not laid out yet.
        return swatches.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A short stroke through the middle of the picture, which is the picture's centre. */
    static void stroke(VelneViaActivity editor) {
        View image = editor.scaleImageView;
        float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The three events share one down time and move from x - 2 to x + 2, 10 ms apart, so the
        // view sees a short drag rather than a tap.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - 2, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 2, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + 2, y, 0));
    }

    /**
     * A tap: down and up at the same point, 10 ms apart.
     */
    static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void idle() {
        // Advances the paused main looper's clock by 100 ms, so callbacks posted with a delay up
        // to then also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The grey picture with the colour laid over it. */
    static int over(int color) {
        Bitmap expected = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        expected.eraseColor(GREY);
        // drawColor blends with source-over. For example, 0x8000FFFF on grey gives about 0x40 red
        // and about 0xC0 green and blue, fully opaque.
        new Canvas(expected).drawColor(color);
        return expected.getPixel(0, 0);
    }

    static void assertColor(int expected, int actual) {
        // Compares the four 8-bit channels, from blue at shift 0 to alpha at shift 24. The
        // unsigned shift keeps the alpha byte from being sign extended, and each channel may
        // differ by 2.
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual),
                    (expected >>> shift) & 0xFF, (actual >>> shift) & 0xFF, 2);
        }
    }
}
