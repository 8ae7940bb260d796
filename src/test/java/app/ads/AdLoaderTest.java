/*
 * Drives AdLoader on the editor and on a bare Activity to pin down when the banner and
 * interstitials show. The InterstitialAdManager statics primaryInterstitial, lastShownTimeMs and
 * minShowIntervalMs are shared by every call, so reset zeroes them, and tests that need an ad
 * shown preload one first. A shown ad is detected by lastShownTimeMs moving past zero and
 * primaryInterstitial being replaced by a new load. The caller's action still runs in every case,
 * at once when no ad is ready or the interval has not yet passed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.bodyshape.activity.EditorFixture;
import body.shape.beauty.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor's banner and the interstitials around discard and save, through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    @Before
    public void reset() {
        AdConfig.instance = null;
        InterstitialAdManager.primaryInterstitial = null;
        InterstitialAdManager.lastShownTimeMs = 0;
        InterstitialAdManager.minShowIntervalMs = 0;
        IronSource.init(null, "");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Preloads the primary interstitial, as an applied config does, and returns it. */
    private static InterstitialAd preload(Activity activity) {
        AdLoader.preloadInterstitial(activity);
        idle();
        // The load finishes through the main looper, so the idle is needed before the preloaded ad
        // can be returned.
        assertNotNull(InterstitialAdManager.primaryInterstitial);
        return InterstitialAdManager.primaryInterstitial;
    }

    @Test
    public void editorShowsABannerInItsContainer() throws Exception {
        VelneViaActivity editor = EditorFixture.open();

        ViewGroup container = editor.findViewById(R.id.fml_slim_sponsored);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The banner is the container's first child, and its own first child is a TextView whose
        // text includes the banner unit id.
        AdView banner = (AdView) container.getChildAt(0);
        assertTrue(((TextView) banner.getChildAt(0)).getText().toString().contains(DefaultAdIds.defaultBannerUnitId));
    }

    @Test
    public void editorHidesTheBannerContainerWhenTheLoadFails() throws Exception {
        // ironSource comes first in the config but was given no app key.
        AdConfig.getInstance().setAdList(Arrays.asList("is", "am"));
        // Even with am second in the list, the banner container ends GONE, unlike the native slot,
        // which falls through to the next network.
        VelneViaActivity editor = EditorFixture.open();

        assertEquals(View.GONE, editor.findViewById(R.id.fml_slim_sponsored).getVisibility());
    }

    @Test
    public void discardShowsAnInterstitialThenCloses() throws Exception {
        VelneViaActivity editor = EditorFixture.open();
        InterstitialAd ad = preload(editor);

        // mBack first asks for confirmation; the dialog's positive button is the discard.
        editor.findViewById(R.id.mBack).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Showing stamps lastShownTimeMs and swaps in a fresh primaryInterstitial; the discard
        // action then finishes the editor.
        assertTrue(InterstitialAdManager.lastShownTimeMs > 0);
        assertNotSame(ad, InterstitialAdManager.primaryInterstitial);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveShowsAnInterstitialThenTellsItSaved() throws Exception {
        VelneViaActivity editor = EditorFixture.open();
        preload(editor);

        editor.findViewById(R.id.mShare).performClick();
        // The save runs off the main thread, so the looper is pumped until the toast, the action
        // run after the ad, appears.
        EditorFixture.waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertTrue(InterstitialAdManager.lastShownTimeMs > 0);
        assertEquals(editor.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoInterstitialLoadedTheActionRunsAtOnceAndOneLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] ran = {0};

        // With no ad preloaded, the action runs synchronously inside showInterstitial, before any
        // idle.
        AdLoader.showInterstitial(activity, () -> ran[0]++, false, false);
        assertEquals(1, ran[0]);
        idle();
        // A new load was started in its place, and its arrival did not run the action a second
        // time.
        assertNotNull(InterstitialAdManager.primaryInterstitial);
        assertEquals(1, ran[0]);
    }

    @Test
    public void beforeTheIntervalThereIsNoAdButTheActionRuns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAd ad = preload(activity);
        int[] ran = {0};
        // The interval is 60 s and the last show was 30 s ago, which is too early: the action runs
        // without an ad and the preloaded ad is kept.
        InterstitialAdManager.minShowIntervalMs = 60000;
        InterstitialAdManager.lastShownTimeMs = System.currentTimeMillis() - 30000;

        AdLoader.showAd(activity, () -> ran[0]++, false, false);
        idle();
        assertEquals(1, ran[0]);
        assertSame(ad, InterstitialAdManager.primaryInterstitial);

        // 61 s ago is past the 60 s interval, so the ad is shown and replaced, and the action runs
        // once more.
        InterstitialAdManager.lastShownTimeMs = System.currentTimeMillis() - 61000;
        AdLoader.showAd(activity, () -> ran[0]++, false, false);
        idle();
        assertEquals(2, ran[0]);
        assertNotSame(ad, InterstitialAdManager.primaryInterstitial);
    }
}
