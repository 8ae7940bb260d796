/*
 * Tests Home's my works button and the gallery screen it opens, against TestMediaStore registered
 * as the media provider. openMyWorks clicks the button, idles the main looper so posted work runs,
 * checks that the started intent targets GalleryActivity, and builds that activity. The first test
 * stores two pictures under the app's save folder and one under a camera folder, and expects
 * exactly the two to be listed. It also expects each thumbnail loaded, the empty view hidden and
 * every cursor closed. The second test stores nothing and expects the empty view shown.
 */
package com.renleno.bodyshape.tools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import body.shape.beauty.R;
import com.renleno.bodyshape.listener.program.StartHomeActivity;
import loader.BitmapLoadTask;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {

    /** Home's "my works" button, and the screen it opens. */
    private static GalleryActivity openMyWorks(StartHomeActivity home) {
        home.findViewById(R.id.btn_home_my_works).performClick();
        // Lets the click's posted work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Lets the gallery's load results reach its views before the tests inspect them.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    @Test
    public void myWorksListsExactlyThePicturesTheAppSaved() throws Exception {
        StartHomeActivity home = Robolectric.buildActivity(StartHomeActivity.class).setup().get();
        // saved as the app saves: Pictures + R.string.directory
        String saved = "/sdcard/Pictures" + home.getString(R.string.directory);
        // The provider must be registered before the gallery opens, so the gallery's queries reach
        // it.
        TestMediaStore store = TestMediaStore.register();
        store.add(saved + "/1.png", 0);
        store.add("/sdcard/DCIM/Camera/2.png", 0);
        // Orientation 90 on one saved row: the thumbnail of a rotated picture must load too.
        store.add(saved + "/3.png", 90);

        RecyclerView list = openMyWorks(home).findViewById(R.id.rcv_collection);
        // Two items: the camera folder row is filtered out by the _data match on the save folder.
        assertEquals(2, list.getAdapter().getItemCount());
        // Both items are also laid out as children, which the loop below relies on.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView thumbnail = (ImageView) list.getChildAt(i);
            // Blocks up to 10 seconds on the thumbnail's background load. The idle then delivers
            // the posted result to the ImageView.
            BitmapLoadTask.findTask(thumbnail).future.get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(thumbnail.getDrawable());
        }
        // The empty view is a sibling of the list, found through the list's parent. With items
        // present it is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ((View) list.getParent()).findViewById(R.id.imv_album_nodata).getVisibility());
        // Every cursor any query handed out must be closed by the time the screen is loaded.
        for (Cursor cursor : store.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void myWorksWithNothingSavedShowsTheNoDataView() {
        TestMediaStore.register();
        GalleryActivity gallery = openMyWorks(Robolectric.buildActivity(StartHomeActivity.class).setup().get());
        assertEquals(0, ((RecyclerView) gallery.findViewById(R.id.rcv_collection)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.imv_album_nodata).getVisibility());
    }
}
