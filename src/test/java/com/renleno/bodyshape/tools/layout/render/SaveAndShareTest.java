/*
 * Robolectric tests that run the editor from a gallery pick through Share and then through the
 * save and share screen that Share opens. openEditor puts a red 60 x 40 PNG behind a content uri
 * and waits until the editor is no longer busy. share ties the MediaStore row the save is expected
 * to get to an output stream, and makes the same row readable from the bytes held in png. It then
 * presses Share and waits for the toast that ends the save. openShareScreen chains both and builds
 * the next screen from the started intent, so every share screen test starts from a real save
 * whose bytes it reads back through that row.
 */
package com.renleno.bodyshape.tools.layout.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import body.shape.beauty.R;
import com.renleno.bodyshape.listener.program.StartHomeActivity;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Save from the editor, then the save & share screen: share, edit more, home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndShareTest {
    /**
     * The application context, whose content resolver is the one shadowed here and inspected for
     * insert statements.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** The MediaStore row the first save gets, and the PNG written to it. */
    private final Uri row = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
    /**
     * JUnit makes a new instance for each test, so this buffer starts empty every time and saved
     * bytes never carry over between tests.
     */
    private final ByteArrayOutputStream png = new ByteArrayOutputStream();

    /**
     * Polls the condition every 10 ms and idles the paused main looper each round, so results that
     * background work posts to the main thread get delivered. Fails after 20 seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Deadline of 20 000 ms from now. The assertion below fails the test once the clock passes
        // it.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives background threads time to run; the idle then delivers what they
            // posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the editor on a 60 x 40 picture made here, picked from the gallery as a content uri. */
    private VelneViaActivity openEditor() throws Exception {
        // The 60 x 40 size and the red fill are what later asserts check: width 60, and red at
        // (30, 20), the picture's centre.
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // Id 100 keeps the picked picture apart from row id 1, so the pick and the save never
        // share a registered stream.
        Uri picked = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/100");
        // The supplier builds a fresh stream on every open, so the editor can read the picture
        // more than once.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(bytes.toByteArray()));
        Intent intent = new Intent(context, VelneViaActivity.class).putExtra("path", picked.toString())
                .putExtra("orientationImage", 0).putExtra("feature", "full");
        VelneViaActivity editor = Robolectric.buildActivity(VelneViaActivity.class, intent).setup().get();
        // Loading happens off the main thread, so the editor cannot be used until busy clears.
        waitFor(() -> !editor.busy);
        return editor;
    }

    /** Presses Share in the editor and returns the intent it starts once the save is done. */
    private Intent share(VelneViaActivity editor, OutputStream target) throws Exception {
        // Registrations go on the editor's resolver, the one its save code writes through.
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        // The save's write to row lands in target, which is png in the normal case or a failing
        // stream in the failure test.
        resolver.registerOutputStream(row, target);
        // Reads of row always come from png, not from target, so after a failed write they return
        // whatever png holds.
        resolver.registerInputStreamSupplier(row, () -> new ByteArrayInputStream(png.toByteArray()));
        editor.findViewById(R.id.mShare).performClick();
        // The toast is the only signal that the save has finished. Both the success and the
        // failure path must show one, or waitFor times out.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Null when the editor started nothing, as in the failed write test.
        return shadowOf(editor).getNextStartedActivity();
    }

    private SaveAndShareActivity openShareScreen() throws Exception {
        Intent intent = share(openEditor(), png);
        return Robolectric.buildActivity(SaveAndShareActivity.class, intent).setup().get();
    }

    @Test
    public void shareSavesThePictureToMediaStoreAndOpensTheShareScreen() throws Exception {
        VelneViaActivity editor = openEditor();
        Intent intent = share(editor, png);

        // The first insert on the application resolver is the save's MediaStore insert.
        ContentValues values = shadowOf(context.getContentResolver()).getInsertStatements().get(0).getContentValues();
        String folder = values.getAsString("relative_path");
        // The folder is the pictures directory name joined directly to R.string.directory, so that
        // string must carry its own leading separator.
        assertEquals(Environment.DIRECTORY_PICTURES + context.getString(R.string.directory), folder);
        // the gallery (My works) lists the pictures whose path holds store_app_name
        assertTrue(folder.contains(context.getString(R.string.store_app_name)));
        assertEquals("image/png", values.getAsString("mime_type"));
        // Decodes exactly the bytes the save wrote. The centre pixel (30, 20) is read so that edge
        // effects cannot affect the check.
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertEquals(Color.RED, saved.getPixel(30, 20));
        assertEquals(context.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.snackbar.isShownOrQueued());
        // The counter lives in preferences named after the package, mode 0. It starts at 0 in each
        // test, so one save makes it 1.
        assertEquals(1, context.getSharedPreferences(context.getPackageName(), 0).getInt("numberOfSavedPhoto", 0));

        assertEquals(new ComponentName(context, SaveAndShareActivity.class), intent.getComponent());
        // The share screen receives the saved row as a uri string in KEY_CHOOSE, not as a file
        // path.
        assertEquals(row.toString(), intent.getStringExtra("KEY_CHOOSE"));
        // Building the screen reads row through the supplier registered in share, that is, from
        // png.
        SaveAndShareActivity share = Robolectric.buildActivity(SaveAndShareActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) share.imageView.getDrawable()).getBitmap();
        // A width of 60 means the share screen shows the saved picture at its full size.
        assertEquals(60, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(30, 20));
    }

    @Test
    public void aFailedWriteOpensNoShareScreen() throws Exception {
        VelneViaActivity editor = openEditor();
        // The write fails only at flush, after bytes may already have been buffered. The editor
        // must still leave shareUri null and start no activity.
        Intent intent = share(editor, new ByteArrayOutputStream() {
            @Override
            public void flush() throws IOException {
                throw new IOException("disk full");
            }
        });
        assertNull(editor.shareUri);
        assertNull(intent);
    }

    /**
     * A minimal PackageInfo with a matching ApplicationInfo, enough for the shadow package manager
     * to list the package as installed.
     */
    private static PackageInfo installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        return info;
    }

    @Test
    public void eachShareButtonSendsThePicture() throws Exception {
        SaveAndShareActivity share = openShareScreen();
        // Before any package is installed, this button shows a not-installed toast and starts
        // nothing.
        share.findViewById(R.id.btn_share_messenger).performClick();
        assertEquals("Messenger is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        // Pairs each share button with the package it must target. The last button has none, so
        // nothing is installed for it and its send is expected to go through a chooser.
        Object[][] buttons = {{R.id.btn_share_messenger, "com.facebook.orca"}, {R.id.btn_share_instagram, "com.instagram.android"},
                {R.id.btn_share_facebook, "com.facebook.katana"}, {R.id.btn_share_whatsapp, "com.whatsapp"},
                {R.id.btn_share_snapchat, "com.snapchat.android"}, {R.id.btn_share_twitter, "com.twitter.android"},
                {R.id.btn_share_more, null}};
        for (Object[] button : buttons) {
            if (button[1] != null) {
                // Installs happen inside the loop just before each click, so installed packages
                // accumulate from one button to the next.
                shadowOf(share.getPackageManager()).installPackage(installed((String) button[1]));
            }
            share.findViewById((Integer) button[0]).performClick();
            Intent sent = shadowOf(share).getNextStartedActivity();
            // Twitter without its composer, and More, go through the chooser.
            if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
                // A chooser wraps the real send intent in EXTRA_INTENT. It is unwrapped so the
                // same checks apply.
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            } else {
                // A direct send must name exactly the button's package.
                assertEquals(button[1], sent.getPackage());
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            // Every button, direct or through the chooser, sends the saved MediaStore row as
            // EXTRA_STREAM.
            assertEquals(row, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void editMoreReopensTheEditorOnTheSavedPicture() throws Exception {
        SaveAndShareActivity share = openShareScreen();
        // Edit more finishes the share screen and goes through home rather than straight to the
        // editor.
        share.findViewById(R.id.btn_share_edit_more).performClick();
        assertTrue(share.isFinishing());
        Intent home = shadowOf(share).getNextStartedActivity();
        // Building home with the intent it was given makes home start the editor in turn.
        StartHomeActivity homeActivity = Robolectric.buildActivity(StartHomeActivity.class, home).setup().get();
        Intent edit = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(new ComponentName(context, VelneViaActivity.class), edit.getComponent());
        // The editor is reopened on the saved row's uri string, not on the original pick.
        assertEquals(row.toString(), edit.getStringExtra("path"));
        VelneViaActivity editor = Robolectric.buildActivity(VelneViaActivity.class, edit).setup().get();
        // The reopened editor loads row through the supplier, which reads png, and must finish
        // loading before currentBitmap is checked.
        waitFor(() -> !editor.busy);
        assertEquals(60, editor.currentBitmap.getWidth());
    }

    @Test
    public void homeReturnsToTheHomeScreen() throws Exception {
        SaveAndShareActivity share = openShareScreen();
        share.findViewById(R.id.btn_share_home).performClick();
        // Finishing is waited for rather than asserted at once, since it may happen in work posted
        // after the click.
        waitFor(share::isFinishing);
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(new ComponentName(context, StartHomeActivity.class), home.getComponent());
        assertTrue(home.getBooleanExtra("startManual", false));
        // Building home from that intent must not throw.
        Robolectric.buildActivity(StartHomeActivity.class, home).setup();
    }
}
