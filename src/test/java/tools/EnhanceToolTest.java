/*
 * Opens the editor through EditorFixture, picks the tool at menu position 1 and places its box
 * over view coordinates 70,100 to 230,300. It then slides to 50 and checks the fixture's dark
 * measure on the edited bitmap: above 105 at 200, and exactly 100 at 110. Done must carry the edit
 * into the editor's current bitmap as step 1.
 */
package tools;

import static app.bodyshape.activity.EditorFixture.dark;
import static app.bodyshape.activity.EditorFixture.open;
import static app.bodyshape.activity.EditorFixture.openTool;
import static app.bodyshape.activity.EditorFixture.placeBox;
import static app.bodyshape.activity.EditorFixture.slide;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import body.shape.beauty.R;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.bodyshape.activity.EditorFixture;

/** Enhance: the slider enlarges the part marked with the box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = EditorFixture.SCREEN)
public class EnhanceToolTest {

    @Test
    public void theSliderEnlargesTheMarkedAreaAndDoneMakesItAStep() throws Exception {
        VelneViaActivity activity = open();
        // Menu position 1 opens the tool, which the fixture returns as EnhanceTool.
        EnhanceTool tool = openTool(activity, 1);
        placeBox(tool.transformLayout, activity.scaleImageView, 70, 100, 230, 300);

        // The slider change must update editedBitmap at once, before Done.
        slide(activity, 50);
        assertTrue(dark(tool.editedBitmap, 200) > 105);
        assertEquals(100, dark(tool.editedBitmap, 110));
        // Done commits the edited bitmap: the editor's current bitmap keeps the change and its
        // step index moves from 0 to 1.
        activity.findViewById(R.id.mDoneButton).performClick();

        assertTrue(dark(activity.currentBitmap, 200) > 105);
        assertEquals(1, activity.currentIndex);
    }
}
