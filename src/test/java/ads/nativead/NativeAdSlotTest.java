/*
 * Checks which network fills the native ad slot of SaveAndShareActivity. Each test either keeps
 * the default network list or sets one on AdConfig, then opens the screen on a real saved PNG and
 * reads the slot's views. With the default list the slot shows an ad whose headline and body carry
 * DefaultAdIds.defaultNativeId. A list whose first network fails still ends on that ad, and a list
 * where every network fails hides the slot. AdConfig.instance is cleared before each test so one
 * test's list never reaches the next.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ads.AdConfig;
import app.ads.DefaultAdIds;
import body.shape.beauty.R;

import com.renleno.bodyshape.tools.layout.render.SaveAndShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The native ad slot of the save & share screen, by the config's network list. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdSlotTest {
    @Before
    public void reset() {
        AdConfig.instance = null;
    }

    /** The share screen as the save opens it, for a saved picture; its ads loaded. */
    private static SaveAndShareActivity openShareScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A real 20 × 20 PNG in the cache directory, so the Uri passed as KEY_CHOOSE points at a
        // file that decodes.
        File file = new File(context.getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, SaveAndShareActivity.class)
                .putExtra("KEY_CHOOSE", Uri.fromFile(file).toString()).putExtra("fromAct", 1);
        SaveAndShareActivity activity = Robolectric.buildActivity(SaveAndShareActivity.class, intent).setup().get();
        // Runs the ad loads and callbacks posted to the main looper before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String headline(SaveAndShareActivity activity) {
        View slot = activity.findViewById(R.id.fml_save_sponsored);
        // Both the outer slot and the inner fmlNativeAds frame must be visible, so a headline
        // inside a hidden view cannot pass.
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(View.VISIBLE, slot.findViewById(R.id.fmlNativeAds).getVisibility());
        return ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void shareScreenShowsAnAdmobNativeAdInItsViews() throws Exception {
        SaveAndShareActivity activity = openShareScreen();

        assertEquals("Native ad " + DefaultAdIds.defaultNativeId, headline(activity));
        View slot = activity.findViewById(R.id.fml_save_sponsored);
        assertEquals("Served locally for unit " + DefaultAdIds.defaultNativeId,
                ((TextView) slot.findViewById(R.id.ad_body)).getText().toString());
    }

    @Test
    public void aFailingNetworkFallsThroughToTheNextInTheList() throws Exception {
        // The config names Audience Network first but gives it no placement id.
        AdConfig.getInstance().setAdList(Arrays.asList("fb", "am"));

        // fb comes first but has no placement id; a headline with the default native id shows that
        // loading went on to am.
        assertEquals("Native ad " + DefaultAdIds.defaultNativeId, headline(openShareScreen()));
    }

    @Test
    public void whenEveryNetworkFailsTheSlotHides() throws Exception {
        // Both listed networks fail here, and once the list is used up the whole slot is GONE.
        AdConfig.getInstance().setAdList(Arrays.asList("fb", "al"));

        assertEquals(View.GONE, openShareScreen().findViewById(R.id.fml_save_sponsored).getVisibility());
    }
}
