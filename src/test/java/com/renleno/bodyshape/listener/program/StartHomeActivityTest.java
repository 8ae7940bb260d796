/*
 * Robolectric tests for the home screen. Each test builds a fresh StartHomeActivity with the
 * shared ad config cleared and clicks a home button. Through the activity's shadow it then
 * inspects the intents the screen started, the permission requests it made, and the toasts and
 * dialogs it showed. Picker and camera answers are delivered with receiveResult. Some tests
 * recreate the activity between launching the picker or camera and delivering the answer, so the
 * new instance has to handle it. Editor launches are checked by their extras, and two tests also
 * start the editor from that intent to see its full tool menu.
 */
package com.renleno.bodyshape.listener.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.AdSwitches;
import app.ads.AdConfig;
import app.ads.DefaultAdIds;
import app.bodyshape.activity.EditorFixture;
import body.shape.beauty.R;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;
import com.renleno.bodyshape.tools.ui.TestMediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartHomeActivityTest {
    /**
     * Kept so recreate() can rebuild the same activity; home and shadow are replaced each time it
     * does.
     */
    private ActivityController<StartHomeActivity> controller;
    private StartHomeActivity home;
    private ShadowActivity shadow;

    @Before
    public void start() {
        // Cleared before every build so an ad list set by one test does not carry over into the
        // next.
        AdConfig.instance = null;
        controller = Robolectric.buildActivity(StartHomeActivity.class).setup();
        home = controller.get();
        shadow = shadowOf(home);
    }

    /** The system recreates the home screen from the state it saved, as while the camera or picker is open. */
    private void recreate() {
        // recreate() yields a new instance, so home and shadow must be refreshed or later checks
        // would read the destroyed one.
        home = controller.recreate().get();
        shadow = shadowOf(home);
    }

    /** Opens the editor intent and checks that it shows its six tools. */
    private static void assertFullEditor(Intent intent) throws Exception {
        VelneViaActivity editor = Robolectric.buildActivity(VelneViaActivity.class, intent).setup().get();
        // Loading is not finished when setup returns, so the test polls until busy clears before
        // reading the menu.
        EditorFixture.waitUntil(() -> !editor.busy);
        assertEquals(View.VISIBLE, editor.menuRecycler.getVisibility());
        assertEquals(6, editor.menuRecycler.getAdapter().getItemCount());
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as a permission request or a
        // started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The editor the home screen opened last, with its full tool menu. */
    private Intent editor() {
        // Each call consumes the next started intent, so a second editor() call looks at a later
        // launch.
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(VelneViaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("full", intent.getStringExtra("feature"));
        return intent;
    }

    @Test
    public void homeShowsItsButtonsAndHidesTheAdWhenTheConfigSaysSo() {
        for (int id : new int[]{R.id.btn_home_gallery, R.id.btn_home_camera, R.id.btn_home_my_works,
                R.id.btn_home_more_apps, R.id.btn_home_tell_friends, R.id.fml_home_sponsored}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        // hideAdHome is a flag on a shared singleton; it is reset in finally so other tests see 0,
        // and start() runs again so a screen is built after the flag is set.
        AdSwitches.getInstance().hideAdHome = 1;
        try {
            start();
            assertEquals(View.GONE, home.findViewById(R.id.fml_home_sponsored).getVisibility());
        } finally {
            AdSwitches.getInstance().hideAdHome = 0;
        }
    }

    @Test
    public void homeShowsTheNativeAdInItsSlot() {
        // The ad fills its slot after setup, so the looper is idled before the headline is read.
        shadowOf(Looper.getMainLooper()).idle();
        View slot = home.findViewById(R.id.fml_home_sponsored);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("Native ad " + DefaultAdIds.defaultNativeId,
                ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void homeHidesTheAdSlotWhenTheAdFails() {
        // Audience Network first with no placement id, then AppLovin with no unit id.
        AdConfig.getInstance().setAdList(Arrays.asList("fb", "al"));
        // The activity is built again because the one from start() was made before the ad list
        // changed.
        home = Robolectric.buildActivity(StartHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.fml_home_sponsored).getVisibility());
    }

    @Test
    public void pickedPictureOpensInTheEditor() throws Exception {
        // Registers a fake media entry with orientation 90, so the picker answer carries a content
        // Uri the home screen can look up.
        Uri picture = TestMediaStore.register().add("/sdcard/DCIM/a.png", 90);
        click(R.id.btn_home_gallery);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // 107 is the gallery pick's request code; the permission test expects the same value once
        // access is granted.
        assertEquals(107, pick.requestCode);

        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        Intent editor = editor();
        assertEquals(picture.toString(), editor.getStringExtra("path"));
        // The defaults -1 and true are the opposite of what is expected, so a missing extra fails
        // the check instead of passing by default.
        assertEquals(90, editor.getIntExtra("orientationImage", -1));
        assertFalse(editor.getBooleanExtra("fromFile", true));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAfterTheHomeScreenWasRecreatedOpensTheFullEditor() throws Exception {
        Uri picture = TestMediaStore.register().add("/sdcard/DCIM/c.png", 0);
        click(R.id.btn_home_gallery);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The picker intent is captured before recreation and answered on the new instance, which
        // must still route request code 107 to the editor launch.
        recreate();

        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertFullEditor(editor());
    }

    @Test
    public void hairColourPickOpensTheEditorInHairColourMode() throws Exception {
        Uri picture = TestMediaStore.register().add("/sdcard/DCIM/b.png", 0);
        click(R.id.btn_home_hair_color);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The hair-colour button uses its own request code, 104, and its answer opens the editor
        // with the HairColor flag set.
        assertEquals(104, pick.requestCode);

        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(picture.toString(), editor.getStringExtra("path"));
        assertTrue(editor.getBooleanExtra("HairColor", false));
    }

    /** The system's permission dialog, started by the last request, answers with result. */
    private void answerPermission(String[] permissions, int result) {
        // The request shows up as a started intent with the platform's request-permissions action;
        // the answer carries the permission names and grant codes as the system dialog would.
        Intent dialog = shadow.getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        shadow.receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Test
    public void belowApi33ThePickerWaitsForTheStoragePermission() {
        // SDK_INT is forced to 30 so the storage-permission branch runs; the finally block puts
        // back 35 for the rest of the suite.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            ShadowApplication app = shadowOf(home.getApplication());
            String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
            app.denyPermissions(read);
            click(R.id.btn_home_gallery);
            // 11 is the permission request code the gallery button uses.
            assertEquals(11, shadow.getLastRequestedPermission().requestCode);
            answerPermission(read, PackageManager.PERMISSION_DENIED);
            // A denied answer starts nothing, not even the picker.
            assertNull(shadow.getNextStartedActivity());

            click(R.id.btn_home_gallery);
            answerPermission(read, PackageManager.PERMISSION_GRANTED);
            // Once granted, the picker starts with the same code 107 as a direct click.
            assertEquals(107, shadow.getNextStartedActivityForResult().requestCode);

            // already granted: no request, the picker opens at once
            ShadowActivity.PermissionsRequest last = shadow.getLastRequestedPermission();
            // After this grant, the next click finds the permission held and makes no new request,
            // which assertSame checks.
            app.grantPermissions(read);
            click(R.id.btn_home_gallery);
            assertSame(last, shadow.getLastRequestedPermission());
            assertEquals(107, shadow.getNextStartedActivityForResult().requestCode);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void photoTakenOpensInTheEditor() throws Exception {
        click(R.id.btn_home_camera);
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // 509 is the camera request code.
        assertEquals(509, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("body.shape.beauty.provider", output.getAuthority());

        // the camera app writes its photo to the file the Uri names (xml/file_paths), taken turned (EXIF 6)
        File photo = new File(home.getExternalFilesDir(null), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photo)) {
            // An 8x4 JPEG is enough: the assertions look only at the file's path, that it came
            // from a file, and its EXIF tag.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // The camera answers with no data intent; the home screen must find the photo through the
        // output file it chose before launching.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent editor = editor();
        assertTrue(editor.getBooleanExtra("fromFile", false));
        // The camera path passes the raw EXIF code 6 as orientationImage, whereas the gallery path
        // passed 90, a value in degrees.
        assertEquals(6, editor.getIntExtra("orientationImage", -1));
        assertEquals(photo.getPath(), editor.getStringExtra("path"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoTakenAfterTheHomeScreenWasRecreatedOpensTheFullEditor() throws Exception {
        click(R.id.btn_home_camera);
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Recreated after the camera launched, so the new instance can only find the output file
        // if the path came through its saved state.
        recreate();

        try (OutputStream out = new FileOutputStream(new File(home.getExternalFilesDir(null), output.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertFullEditor(editor());
    }

    @Test
    public void backTwiceExitsAfterTheToast() {
        home.onBackPressed();
        // The first press only shows the exit hint.
        assertEquals(home.getString(R.string.please_click_back_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // after two seconds the first press is forgotten
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds have passed, so this press counts as a new first press and only shows the
        // hint again.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // A second press inside the window finishes the screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreAppsAsksThenOpensTheStore() {
        click(R.id.btn_home_more_apps);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:" + home.getString(R.string.store_full_name), store.getDataString());
    }

    @Test
    public void moreAppsWithoutStoreOrBrowserSaysSo() {
        // checkActivities(true) makes startActivity fail for intents that no installed activity
        // handles, as on a device with no store or browser.
        shadowOf(home.getApplication()).checkActivities(true);
        click(R.id.btn_home_more_apps);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
        // The failure ends in the no-browser toast instead of a crash.
        assertEquals(home.getString(R.string.no_browser_app_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tellYourFriendsSendsTheStoreLink() {
        click(R.id.btn_home_tell_friends);
        Intent send = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the share text is fixed; whatever text comes before the link is not
        // checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("http://play.google.com/store/apps/details?id=body.shape.beauty"));
    }

    @Test
    public void editMoreFromTheShareScreenReopensTheEditor() {
        String saved = "content://media/external/images/media/1";
        // Built with editMore and imagePath as the share screen sends them, the home screen goes
        // straight to the editor during setup, with no click.
        home = Robolectric.buildActivity(StartHomeActivity.class, new Intent()
                .putExtra("editMore", true).putExtra("imagePath", saved)).setup().get();
        shadow = shadowOf(home);
        Intent editor = editor();
        assertEquals(saved, editor.getStringExtra("path"));
        // A re-edit is launched with orientation 0.
        assertEquals(0, editor.getIntExtra("orientationImage", -1));
    }
}
