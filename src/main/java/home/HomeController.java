/*
 * Does all of its setup in the constructor against the real activity. It registers that activity
 * in ExitHelper.home, sets the home layout and wires six buttons. Its sponsored area is either
 * hidden or filled with a native ad, which collapses the area if loading fails. The hair-colour,
 * camera and my-works buttons each hand an action object to AdLoader.showAd rather than acting
 * directly. restoreState reads back the saved feature mode.
 */
package home;

import android.os.Bundle;
import android.view.View;

import ads.AdSwitches;
import ads.nativead.NativeAdFragment;
import app.ads.AdLoader;
import app.bodyshape.activity.ActivityAction;
import app.bodyshape.activity.ExitHelper;
import app.bodyshape.activity.PhotoCaptureAction;
import app.bodyshape.activity.PhotoPermissionAction;
import body.shape.beauty.R;
import colorpicker.ColorClickHandler;
import com.renleno.bodyshape.listener.program.StartHomeActivity;
import settings.SettingsPage;
import ui.listener.DispatchClickListener;
import ui.listener.EditorClickListener;

import java.lang.ref.WeakReference;

/**
 * The home screen's controller: sets the home layout on activity and wires its buttons. It is
 * never started itself; every action goes through activity.
 */
public class HomeController extends StartHomeActivity {
    public final StartHomeActivity activity;
    /**
     * Built on the activity; the tell-friends button reaches it through ColorClickHandler with
     * code 2.
     */
    public final SettingsPage settingsPage;

    public HomeController(StartHomeActivity activity) {
        this.activity = activity;
        this.settingsPage = new SettingsPage(activity);
        // A WeakReference, so the static field does not keep the activity alive after it is
        // destroyed.
        ExitHelper.home = new WeakReference<>(activity);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        activity.setContentView(R.layout.activity_home);
        activity.findViewById(R.id.btn_home_gallery).setOnClickListener(new DispatchClickListener(this, 1));
        activity.findViewById(R.id.btn_home_hair_color).setOnClickListener(new HairColorClickListener());
        activity.findViewById(R.id.btn_home_camera).setOnClickListener(new CameraClickListener());
        activity.findViewById(R.id.btn_home_my_works).setOnClickListener(new MyWorksClickListener());
        activity.findViewById(R.id.btn_home_more_apps).setOnClickListener(new EditorClickListener(this, 1));
        activity.findViewById(R.id.btn_home_tell_friends).setOnClickListener(new ColorClickHandler(settingsPage, 2));
        // Only the value 1 hides the sponsored area; any other value loads the ad.
        if (AdSwitches.getInstance().hideAdHome == 1) {
            activity.findViewById(R.id.fml_home_sponsored).setVisibility(View.GONE);
        } else {
            NativeAdFragment adFragment = NativeAdFragment.newInstance(R.layout.ads_home4_fragment, "", R.layout.layout_native_home, false);
            adFragment.callback = new NativeAdFragment.AdCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure() {
                    // On a failed load the empty container is removed from the layout.
                    activity.findViewById(R.id.fml_home_sponsored).setVisibility(View.GONE);
                }
            };
            NativeAdFragment.switchAdContainer(adFragment, false, 0, R.id.fml_home_sponsored, -1, activity);
        }
    }

    /** Gives back the mode that a pick or capture started before the home screen was recreated. */
    @Override
    public void restoreState(Bundle savedState) {
        if (savedState != null) {
            // A missing key leaves the current feature value as it is.
            activity.feature = savedState.getString("defaultTitle", activity.feature);
        }
    }

    /** Picks a photo (request 104) and opens it in the editor's hair-colour mode. */
    public class HairColorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AdLoader.showAd(activity, new PhotoPermissionAction(HomeController.this, 104, activity), false, false);
        }
    }

    /** Takes a photo (request 509) and opens it in the editor with the full tool menu. */
    public class CameraClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AdLoader.showAd(activity, new PhotoCaptureAction(HomeController.this, activity), false, false);
            // feature is set after showAd returns, marking the camera path as the full-menu mode.
            activity.feature = "full";
        }
    }

    public class MyWorksClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AdLoader.showAd(activity, new ActivityAction(activity, 0), false, false);
        }
    }
}
