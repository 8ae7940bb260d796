/*
 * Robolectric tests for the box-warp tool that the editor opens at menu position 4. Each test
 * opens the editor through the shared fixture, opens the tool and, where the warp matters, places
 * its box before moving the slider. It then checks the tool's editedBitmap, the activity's
 * currentBitmap and the step counters. Done must fold the edit into the activity as step 1. Cancel
 * must leave the pixels, the step index and the app's files as they were. Undo and redo inside the
 * tool must round-trip through the saved step file.
 */
package app.bodyshape.activity;

import static app.bodyshape.activity.EditorFixture.dark;
import static app.bodyshape.activity.EditorFixture.open;
import static app.bodyshape.activity.EditorFixture.openTool;
import static app.bodyshape.activity.EditorFixture.placeBox;
import static app.bodyshape.activity.EditorFixture.shown;
import static app.bodyshape.activity.EditorFixture.slide;
import static app.bodyshape.activity.EditorFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import body.shape.beauty.R;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** Hips: the slider widens or narrows what lies in the box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = EditorFixture.SCREEN)
public class VelneViaControllerTest {

    @Test
    public void theSliderWidensTheBoxRegionAndDoneMakesItAStep() throws Exception {
        VelneViaActivity activity = open();
        // 4 is this tool's position in the editor menu; openTool hands it back typed as the
        // controller so the test can read its fields.
        VelneViaController tool = openTool(activity, 4);
        // The box is placed in the image view's coordinates before any slide, so the warp has a
        // region to act on.
        placeBox(tool.transformLayout, activity.scaleImageView, 70, 100, 230, 300);

        // The slider only changes the tool's editedBitmap; the activity's picture is untouched
        // until Done.
        slide(activity, 50);
        assertTrue(dark(tool.editedBitmap, 200) > 115);
        // The reading at 60 must stay exactly 100, as on the untouched picture, so the warp must
        // not reach that spot.
        assertEquals(100, dark(tool.editedBitmap, 60));
        activity.findViewById(R.id.mDoneButton).performClick();

        // After Done the activity's own bitmap carries the warp, and currentIndex moving from 0 to
        // 1 means one history step was recorded.
        assertTrue(dark(activity.currentBitmap, 200) > 115);
        assertEquals(1, activity.currentIndex);
    }

    @Test
    public void cancelLeavesThePictureAndSavesNothing() throws Exception {
        VelneViaActivity activity = open();
        // An immutable pixel copy taken before the tool opens, so the check after Cancel compares
        // pixels and not just object identity.
        Bitmap before = activity.currentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        VelneViaController tool = openTool(activity, 4);
        slide(activity, 50);
        activity.findViewById(R.id.mCancelButton).performClick();

        assertTrue(before.sameAs(activity.currentBitmap));
        assertSame(activity.currentBitmap, shown(activity));
        assertNull(activity.currentTool);
        assertEquals(0, activity.currentIndex);
        // The export dialog may never have been created, so null counts the same as not showing.
        assertTrue(activity.exportHelper.dialog == null || !activity.exportHelper.dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Step files are named main_N.png, so the absence of main_1.png shows Cancel wrote no
        // step.
        assertFalse(Arrays.asList(activity.fileList()).contains("main_1.png"));
    }

    @Test
    public void undoRightAfterTheSliderAndRedoGoThroughTheStepFile() throws Exception {
        VelneViaActivity activity = open();
        VelneViaController tool = openTool(activity, 4);
        placeBox(tool.transformLayout, activity.scaleImageView, 70, 100, 230, 300);
        // Ten rounds show that repeated slide-then-undo keeps returning to the same unwarped
        // pixels instead of drifting or piling up.
        for (int i = 0; i < 10; i++) {
            Bitmap before = tool.editedBitmap.copy(Bitmap.Config.ARGB_8888, false);
            slide(activity, 50);
            // Undo records the warp as step 1, then reads that step's file.
            activity.undoButton.performClick();
            // Undo completes asynchronously, so the test polls until currentStep falls back to 0
            // before comparing.
            waitUntil(() -> tool.currentStep == 0);
            assertTrue(tool.editedBitmap.sameAs(before));
        }
        // After the last round, redo must read step 1 back from its file and bring the warp back.
        activity.redoButton.performClick();
        waitUntil(() -> tool.currentStep == 1);
        assertTrue(dark(tool.editedBitmap, 200) > 115);
    }
}
