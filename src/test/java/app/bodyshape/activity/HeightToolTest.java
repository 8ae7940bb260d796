/*
 * Tests the tool at menu position 2 on the fixture's 300 × 400 figure. Sliding to 50 stretches the
 * band between the tool's lines by 40 rows, using the 20 spare rows of imageOffset above and
 * below, and Done turns the result into a 440-row step. The second test drags the bottom line
 * first, and the third checks ten times that undo right after a slide returns to step 0 with the
 * work bitmap unchanged.
 */
package app.bodyshape.activity;

import static app.bodyshape.activity.EditorFixture.open;
import static app.bodyshape.activity.EditorFixture.openTool;
import static app.bodyshape.activity.EditorFixture.slide;
import static app.bodyshape.activity.EditorFixture.stroke;
import static app.bodyshape.activity.EditorFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import body.shape.beauty.R;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Height: the slider stretches the band between the two lines. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = EditorFixture.SCREEN)
public class HeightToolTest {

    @Test
    public void theSliderStretchesTheBandAndDoneMakesItAStep() throws Exception {
        VelneViaActivity activity = open();
        HeightTool tool = openTool(activity, 2);
        // Read after the tool opens, so each test compares against whatever band the tool chose.
        int band = tool.cropHeight;

        // The band grows until the 20 spare rows above and below the 400-row picture are used up.
        slide(activity, 50);
        // +40 is the 20 spare rows on each side.
        assertEquals(band + 40, tool.cropHeight);
        activity.findViewById(R.id.mDoneButton).performClick();

        Bitmap result = activity.currentBitmap;
        // 400 rows plus the 40 added.
        assertEquals(440, result.getHeight());
        int figure = 0;
        for (int y = 0; y < result.getHeight(); y++) {
            figure += Color.red(result.getPixel(150, y)) < 128 ? 1 : 0;
        }
        // Column 150 crosses the figure's 300 dark rows; about 340 afterwards, within ±2 for edge
        // blending, means the figure took the full 40 rows.
        assertEquals(340, figure, 2);
        // Done stored the stretch as step 1 after the opening step 0.
        assertEquals(1, activity.currentIndex);
    }

    @Test
    public void theSliderStretchesTheBandTheLinesWereDraggedTo() throws Exception {
        VelneViaActivity activity = open();
        HeightTool tool = openTool(activity, 2);
        int band = tool.cropHeight;

        // The bottom line is pulled up by about 100 rows, then the slider stretches that band.
        int bottom = tool.cropTop + tool.cropHeight;
        // stroke maps picture rows into view coordinates, so the drag starts on the bottom line.
        stroke(activity, 150, bottom, 150, bottom - 100);
        int dragged = tool.cropHeight;
        // The band shrank by more than 50 rows, so the drag moved the line.
        assertTrue(dragged < band - 50);
        int top = tool.cropTop;
        slide(activity, 50);
        assertEquals(dragged + 40, tool.cropHeight);
        // The band still grows by 40 while its top moves up 20, so the stretch applies to the
        // dragged band.
        assertEquals(top - 20, tool.cropTop);
    }

    @Test
    public void undoRightAfterTheSliderPutsTheBandBack() throws Exception {
        VelneViaActivity activity = open();
        HeightTool tool = openTool(activity, 2);
        for (int i = 0; i < 10; i++) {
            // A copy taken before each round, compared with sameAs after the undo.
            Bitmap before = tool.workBitmap.copy(Bitmap.Config.ARGB_8888, false);
            slide(activity, 50);
            // Undo records the stretch as step 1, then reads that step's file.
            activity.undoButton.performClick();
            // Undo reads the step file on another thread, so the test waits for currentStep to
            // return to 0.
            waitUntil(() -> tool.currentStep == 0);
            // imageOffset back at 20 means the spare rows are unused again.
            assertEquals(20, tool.imageOffset);
            assertTrue(tool.workBitmap.sameAs(before));
        }
    }
}
