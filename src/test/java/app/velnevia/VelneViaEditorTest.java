/*
 * Robolectric tests for the refine tool at menu position 0, which edits its workingBitmap under
 * strokes fed in through the fixture. They check that a drag moves dark figure pixels into the
 * white background, and that undo and redo take a stroke out and put it back. A new stroke after
 * undo must drop the undone one from history, and a stroke wholly off the picture must record
 * nothing and show the controls again. Colour is judged on the red channel only, through isDark
 * and isWhite.
 */
package app.velnevia;

import static app.bodyshape.activity.EditorFixture.open;
import static app.bodyshape.activity.EditorFixture.openTool;
import static app.bodyshape.activity.EditorFixture.stroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.bodyshape.activity.EditorFixture;

/** Refine: the finger pushes the picture's pixels along its stroke. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = EditorFixture.SCREEN)
public class VelneViaEditorTest {

    @Test
    public void aDragPushesTheFigureAlongAndUndoPutsItBack() throws Exception {
        VelneViaActivity activity = open();
        VelneViaEditor tool = openTool(activity, 0);
        // Before any stroke the sample point right of the figure is background.
        assertTrue(isWhite(tool.workingBitmap.getPixel(215, 200)));

        // From just inside the figure's right edge (x 200) to the right.
        stroke(activity, 190, 200, 230, 200);
        assertTrue(isDark(tool.workingBitmap.getPixel(215, 200)));

        // One stroke is one history entry, so a single undo fully reverses it.
        activity.undoButton.performClick();
        assertTrue(isWhite(tool.workingBitmap.getPixel(215, 200)));
        activity.redoButton.performClick();
        assertTrue(isDark(tool.workingBitmap.getPixel(215, 200)));
    }

    @Test
    public void aStrokeAfterUndoDropsTheUndoneOne() throws Exception {
        VelneViaActivity activity = open();
        VelneViaEditor tool = openTool(activity, 0);
        stroke(activity, 190, 200, 230, 200);
        activity.undoButton.performClick();
        stroke(activity, 110, 200, 70, 200);
        Bitmap after = tool.workingBitmap.copy(Bitmap.Config.ARGB_8888, false);

        // Nothing is left to redo.
        activity.redoButton.performClick();
        // Only the second stroke remains: recording it cut the undone first one, so redo has
        // nothing to apply and the pixels stay as they were.
        assertEquals(1, tool.history.size());
        assertTrue(after.sameAs(tool.workingBitmap));
    }

    @Test
    public void aStrokeOffThePictureBringsTheControlsBack() throws Exception {
        VelneViaActivity activity = open();
        VelneViaEditor tool = openTool(activity, 0);
        // Both ends lie at negative x, so no part of the stroke touches the picture.
        stroke(activity, -400, 200, -300, 200);
        assertEquals(View.VISIBLE, tool.controlLayout.getVisibility());
        // A stroke that touches no pixel adds no history entry.
        assertEquals(0, tool.history.size());
    }

    /**
     * Red below 128 counts as dark and above 240 as white; a half-smeared value in between fails
     * both checks.
     */
    static boolean isDark(int color) {
        return Color.red(color) < 128;
    }

    static boolean isWhite(int color) {
        return Color.red(color) > 240;
    }
}
