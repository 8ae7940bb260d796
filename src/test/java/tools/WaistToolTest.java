/*
 * Drives the tool at menu position 3 through EditorFixture. In the first test a box is placed and
 * the slider is moved to -50. The fixture's dark measure at 200 must fall below 85, first on the
 * tool's edited bitmap and then, after Done, on the editor's current bitmap as step 1. The second
 * test presses and releases the before container and checks which bitmap the editor shows at each
 * moment.
 */
package tools;

import static app.bodyshape.activity.EditorFixture.dark;
import static app.bodyshape.activity.EditorFixture.open;
import static app.bodyshape.activity.EditorFixture.openTool;
import static app.bodyshape.activity.EditorFixture.placeBox;
import static app.bodyshape.activity.EditorFixture.shown;
import static app.bodyshape.activity.EditorFixture.slide;
import static app.bodyshape.activity.EditorFixture.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import body.shape.beauty.R;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.bodyshape.activity.EditorFixture;

/** Waist: the slider narrows what lies in the box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = EditorFixture.SCREEN)
public class WaistToolTest {

    @Test
    public void theSliderNarrowsTheBoxRegionAndDoneMakesItAStep() throws Exception {
        VelneViaActivity activity = open();
        WaistTool tool = openTool(activity, 3);
        placeBox(tool.transformLayout, activity.scaleImageView, 70, 100, 230, 300);

        // A negative slider value is the one expected to narrow; the check is on the tool's bitmap
        // before any commit.
        slide(activity, -50);
        assertTrue(dark(tool.editedBitmap, 200) < 85);
        activity.findViewById(R.id.mDoneButton).performClick();

        assertTrue(dark(activity.currentBitmap, 200) < 85);
        assertEquals(1, activity.currentIndex);
    }

    @Test
    public void holdingBeforeShowsTheOriginal() throws Exception {
        VelneViaActivity activity = open();
        WaistTool tool = openTool(activity, 3);
        slide(activity, -50);

        // Pressing inside the before container, at (5, 5), must show the tool's original bitmap.
        touch(activity.beforeContainer, MotionEvent.ACTION_DOWN, 5, 5);
        // assertSame checks identity, so the tool must hand the editor its own original and edited
        // bitmap objects, not copies.
        assertSame(tool.originalBitmap, shown(activity));
        // Releasing must switch back to the edited bitmap.
        touch(activity.beforeContainer, MotionEvent.ACTION_UP, 5, 5);
        assertSame(tool.editedBitmap, shown(activity));
    }
}
