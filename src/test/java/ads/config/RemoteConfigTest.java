/*
 * Runs the startup config fetch end to end under Robolectric. setUp points the config URL and path
 * at a MockWebServer through system properties and clears cached statics. start queues one encoded
 * answer, launches StartHomeActivity and pumps the main looper until a PROCESS_RESPONSE broadcast
 * shows up. The assertions then read what the app applied: AdConfig lists and unit ids, preference
 * values, the AdSwitches and InterstitialAdManager statics, and any update dialog with its
 * buttons. Static state outlives each activity, so setUp resets it before every test.
 */
package ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.renleno.bodyshape.listener.program.StartHomeActivity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.AdSwitches;
import api.ApiClient;
import app.ads.AdConfig;
import app.ads.InterstitialAdManager;
import util.PrefsUtil;

/** The remote config from the app's start, served by a local server. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Key of this app's entry in the answer; a separate common entry can supply fields this entry
     * lacks.
     */
    private static final String PKG = "body.shape.beauty";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The request path checked in configFetchedAtStartIsApplied is this base URL plus
        // config.path; tearDown clears both properties.
        System.setProperty("config.base.url", server.url("/").toString());
        System.setProperty("config.path", "app/config.json");
        // Cleared so no client or config left from an earlier test is reused. The server listens
        // on a fresh port on each start, so the base URL differs from test to test.
        ApiClient.retrofit = null;
        AdConfig.instance = null;
        // Zeroed so that a value read back later, such as interval 45000, can only have come from
        // the fetched config.
        InterstitialAdManager.minShowIntervalMs = 0;
        AdSwitches.getInstance().hideAdHome = 0;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("config.base.url");
        System.clearProperty("config.path");
        ApiClient.retrofit = null;
    }

    /** The server's format: a JSON array holding 2203 minus each byte of the UTF-8 JSON text. */
    private static MockResponse payload(String json) {
        StringBuilder body = new StringBuilder("[");
        for (byte b : json.getBytes(StandardCharsets.UTF_8)) {
            // The comma goes in only once the body holds more than the opening bracket. For
            // example, the text [1 (bytes 91 and 49) encodes as [2112,2154]. Masking with 0xff
            // keeps every number between 1948 and 2203.
            body.append(body.length() > 1 ? "," : "").append(2203 - (b & 0xff));
        }
        return new MockResponse().setBody(body.append(']').toString());
    }

    /** Starts the app with the given answer queued and waits for the config's broadcast. */
    private StartHomeActivity start(MockResponse response) throws Exception {
        server.enqueue(response);
        StartHomeActivity activity = Robolectric.buildActivity(StartHomeActivity.class).setup().get();
        // Polls at most 200 times 25 ms, about 5 seconds, so the fetch can finish on its own
        // thread while its posts to the main looper run; the loop stops early once the broadcast
        // is seen.
        for (int i = 0; i < 200 && lastResponse() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static Intent lastResponse() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Searched from the newest, so the latest broadcast with that action wins over older ones
        // from the same test.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("com.photo.frame.PROCESS_RESPONSE".equals(sent.get(i).getAction())) return sent.get(i);
        }
        return null;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks a button of the update dialog; the dialog hands the click on through the main looper. */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the fields of an entry, without braces, for an update offer. The tests use status 1
     * for an optional offer and 2 for a forced one, with version_code 9 above the running 1.
     * Callers add the braces and may append more fields.
     */
    private static String update(int status, int versionCode) {
        return "\"status\":" + status + ",\"version_code\":" + versionCode + ",\"update_info\":{\"des\":\"Faster\","
                + "\"package\":\"new.app\",\"app_name\":\"New\",\"update_title\":\"New version\",\"update_button\":\"Update\"}";
    }

    @Test
    public void configFetchedAtStartIsApplied() throws Exception {
        StartHomeActivity activity = start(payload("[{\"common\":{\"nation_allow\":[\"US\"]}},{\"" + PKG + "\":{\"status\":1,"
                + "\"version_code\":1,\"ads_list\":[\"am\",\"fb\"],\"am_ba\":\"ba-1\",\"am_in\":\"in-1\",\"am_home_in\":\"home-1\","
                + "\"am_na\":\"na-1\",\"fb_na\":\"fbna-1\",\"hide_ad_home\":true,\"interval\":45000}}]"));

        assertEquals("/app/config.json", server.takeRequest().getPath());
        // status 1 marks an applied fetch; the failure test expects 2.
        assertEquals(1, lastResponse().getIntExtra("status", 0));
        AdConfig config = AdConfig.getInstance();
        assertEquals(Arrays.asList("am", "fb"), config.adList);
        assertEquals("ba-1", config.getBannerUnitId(activity));
        assertEquals("in-1", config.getInterstitialUnitId(activity));
        assertEquals("home-1", config.getHomeInterstitialUnitId(activity));
        assertEquals(Arrays.asList("US"), config.nationAllow);
        assertEquals("na-1", PrefsUtil.getPref(activity, "am_na"));
        assertEquals("fbna-1", PrefsUtil.getPref(activity, "fb_na"));
        // hide_ad_home true arrives as the int 1.
        assertEquals(1, AdSwitches.getInstance().hideAdHome);
        assertEquals(45000, InterstitialAdManager.minShowIntervalMs);
        // version_code 1 is the running version: no update dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void commonFillsWhatThePackageLacks() throws Exception {
        start(payload("[{\"common\":{\"ads_list\":[\"fb\",\"am\"],\"interval\":30000,\"hide_ad_home\":true}},"
                + "{\"" + PKG + "\":{\"status\":1,\"version_code\":1,\"am_in\":\"in-2\"}}]"));

        // The entry gives no ads_list, interval or hide_ad_home, so all three must come from
        // common; its am_in is not checked here.
        assertEquals(Arrays.asList("fb", "am"), AdConfig.getInstance().adList);
        assertEquals(30000, InterstitialAdManager.minShowIntervalMs);
        assertEquals(1, AdSwitches.getInstance().hideAdHome);
    }

    @Test
    public void optionalUpdateOpensTheStore() throws Exception {
        StartHomeActivity activity = start(payload("[{\"" + PKG + "\":{" + update(1, 9) + "}}]"));

        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The store URI is built from update_info's package, new.app, not from this app's package.
        // An optional offer leaves the activity open.
        assertEquals("market://details?id=new.app", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forcedUpdateStopsTheRestAndQuitExits() throws Exception {
        StartHomeActivity activity = start(payload("[{\"" + PKG + "\":{" + update(2, 9) + ",\"ads_list\":[\"fb\"]}}]"));

        // A forced offer is reported as update_app 2, and the entry's ads_list is then not
        // applied, so adList stays null.
        assertEquals(2, lastResponse().getIntExtra("update_app", 0));
        assertNull(AdConfig.getInstance().adList);
        AlertDialog dialog = dialog();
        // For a forced offer the negative button reads Quit and finishes the activity.
        assertEquals("Quit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forcedUpdateOpensTheStoreAndCloses() throws Exception {
        StartHomeActivity activity = start(payload("[{\"" + PKG + "\":{" + update(2, 9) + "}}]"));

        // Under status 2 the store button also finishes the activity, unlike the optional case.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=new.app", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverErrorOrBadPayloadChangesNothing() throws Exception {
        // One round answers HTTP 500, the other a body that decodes to invalid JSON, so a failed
        // request and a bad payload must leave the same result. Static state is not reset between
        // rounds.
        for (MockResponse response : Arrays.asList(new MockResponse().setResponseCode(500), payload("{not json"))) {
            // Cleared so lastResponse cannot find the previous round's broadcast.
            shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
            StartHomeActivity activity = start(response);

            // status 2 reports the failure, and nothing from the answer is applied: no adList, no
            // am_in preference, no dialog.
            assertEquals(2, lastResponse().getIntExtra("status", 0));
            assertNull(AdConfig.getInstance().adList);
            assertEquals("", PrefsUtil.getPref(activity, "am_in"));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
