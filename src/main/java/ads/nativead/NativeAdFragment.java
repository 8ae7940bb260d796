/*
 * Hosts one ad slot. newInstance packs layout ids, the link and flags into arguments. onCreate
 * unpacks them, falling back to default layouts for missing or non-positive ids. onCreateView
 * inflates the layout, captures the views that AdViewBinder fills, and starts a native load unless
 * the fragment is marked as attached. switchAdContainer puts a fragment into an activity
 * container, or shows a fallback view when the activity is not ready.
 */
package ads.nativead;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import body.shape.beauty.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import checks.AdCheckUtils;
import app.bodyshape.core.BaseActivity;

import java.util.List;

import app.ads.AdConfig;
import app.ads.AdLoader;
import app.ads.ChainedAdCallback;
import app.ads.NativeAdCallback;

public class NativeAdFragment extends Fragment {
    public CardView cardView;
    /**
     * Corner radius in dp, applied in onCreateView only when above zero; it must be set before the
     * view is created, as switchAdContainer does before committing.
     */
    public int cornerRadius = 0;
    public NativeAdView nativeAdView;
    public MediaView mediaView;
    public ImageView coverImage;
    public FrameLayout bannerContainer;
    public int layoutId, nativeLayoutId;
    public int backgroundColor;
    public String adsLink;
    public View adRootView;
    public com.facebook.ads.MediaView fbMediaView;

    public interface AdCallback {
        void onSuccess();

        void onFailure();
    }

    public boolean showAction;
    public FragmentActivity activity;
    /**
     * When true, onCreateView starts no ad load and only decides whether to hide the native area.
     */
    public boolean adAttached = false;
    public AdCallback callback;
    /**
     * AdViewBinder.onAdLoadFailed reads this to decide whether to hide the native area on failure.
     */
    public boolean showMyAd = true;

    public static void switchAdContainer(NativeAdFragment fragment, boolean isAdContainer,
                                         int dp, int adId, int normalId, BaseActivity context) {
        // Both 0 and View.NO_ID mean there is no fallback view to toggle.
        View textVersion = normalId == 0 || normalId == View.NO_ID ? null : context.findViewById(normalId);
        View adView = context.findViewById(adId);
        if (AdCheckUtils.isActivityReady(context)) {
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
            if (textVersion != null) {
                textVersion.setVisibility(View.GONE);
            }
            if (isAdContainer) {
                fragment.adAttached = true;
            }
            // A non-positive dp leaves the fragment's current radius unchanged.
            if (dp > 0) {
                fragment.cornerRadius = dp;
            }
            FragmentManager supportFragmentManager = context.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();

            // This check runs after the visibility changes above, so with a zero adId those
            // changes are already applied when the exception is thrown.
            if (adId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // replace removes any fragment already in the container before adding this one, and
            // commit schedules the transaction rather than running it at once.
            transaction.replace(adId, fragment);
            transaction.commit();
        } else {
            // When the activity is not ready, no fragment is added and the fallback view takes the
            // ad container's place.
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
            if (textVersion != null) {
                textVersion.setVisibility(View.VISIBLE);
            }
        }
    }

    public static NativeAdFragment newInstance(int layoutId, String link, int nativeLayout, boolean showAction) {
        NativeAdFragment fragment = new NativeAdFragment();
        Bundle args = new Bundle();
        args.putInt("layoutId", layoutId);
        // The background is always 0 here, which onCreate treats as no custom card colour, and
        // showMyAd is always true.
        args.putInt("layoutBg", 0);
        args.putString("adsLink", link);
        args.putInt("nativeLayout", nativeLayout);
        args.putBoolean("showAction", showAction);
        args.putBoolean("showMyAd", true);
        fragment.setArguments(args);
        return fragment;
    }

    public NativeAdFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached; onCreate follows attachment, so
        // the activity is set before the binder needs it.
        activity = requireActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            layoutId = arguments.getInt("layoutId", 0);
            nativeLayoutId = arguments.getInt("nativeLayout", 0);
            // Non-positive ids, including a missing key read as 0, fall back to the default outer
            // and inner layouts.
            if (layoutId <= 0) {
                layoutId = R.layout.layout_native_ads;
            }
            if (nativeLayoutId <= 0) {
                nativeLayoutId = R.layout.layout_inner_native_default;
            }
            backgroundColor = arguments.getInt("layoutBg", 0);
            adsLink = arguments.getString("adsLink");
            showAction = arguments.getBoolean("showAction", false);
            showMyAd = arguments.getBoolean("showMyAd", true);
        } else {
            // Without arguments only the layouts get defaults; the other fields keep their initial
            // values, so showMyAd stays true and adsLink stays null.
            layoutId = R.layout.layout_native_ads;
            nativeLayoutId = R.layout.layout_inner_native_default;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookups below give null when the chosen layout lacks an id, and cardView must exist
        // if a colour or radius is to be applied.
        View view = inflater.inflate(layoutId, container, false);
        adRootView = view.findViewById(R.id.fmlNativeAds);
        bannerContainer = view.findViewById(R.id.bannerAds);
        cardView = view.findViewById(R.id.rootView);
        nativeAdView = view.findViewById(R.id.tnaRoot);
        mediaView = view.findViewById(R.id.ad_media);
        coverImage = view.findViewById(R.id.imvCover);
        fbMediaView = view.findViewById(R.id.native_ad_media);
        if (backgroundColor != 0) {
            cardView.setCardBackgroundColor(backgroundColor);
        }
        if (cornerRadius > 0) {
            // densityDpi over DENSITY_DEFAULT (160) gives the dp-to-pixel factor: at 480 dpi it is
            // 3.0, so a radius of 8 dp becomes 24 px.
            float density = (view.getContext().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
            cardView.setRadius(density * cornerRadius);
        }
        // The Facebook media view starts hidden and is shown only by the binder's Facebook branch.
        if (fbMediaView != null) {
            fbMediaView.setVisibility(View.GONE);
        }
        if (adAttached) {
            // Same link rule as onAdLoadFailed: hide the area when the link is absent or valid.
            if (adsLink == null || AdCheckUtils.isValidLink(adsLink)) {
                adRootView.setVisibility(View.GONE);
            }
        } else {
            // The binder is built after the view fields are assigned, so its callbacks find them
            // in place.
            AdViewBinder binder = new AdViewBinder(this);
            List<String> adNetworks = AdConfig.getInstance().adList;
            String network;
            NativeAdCallback listener;
            // The first configured network is loaded first; the rest serve as fallbacks
            if (adNetworks != null && adNetworks.size() > 0) {
                network = adNetworks.get(0);
                listener = new ChainedAdCallback(binder, adNetworks, activity, bannerContainer,
                        nativeLayoutId, showAction);
            } else {
                // With no configured networks, the binder itself is the listener and "am" is
                // requested with no fallback chain.
                listener = binder;
                network = "am";
            }
            // The load starts from onCreateView, so every new view creation issues another
            // request.
            AdLoader.loadNative(activity, network, bannerContainer, nativeLayoutId, showAction, listener);
        }
        view.findViewById(R.id.rlt_ads_mediaview);
        return view;
    }


}
