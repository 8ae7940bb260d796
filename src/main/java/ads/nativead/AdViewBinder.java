/*
 * Renders whatever ad object a loader delivers into the views of its NativeAdFragment and reports
 * the result to the fragment's AdCallback. onAdReceived picks one branch by runtime type.
 * Banner-style objects (Google AdView, IronSource banner, AppLovin MAX native view and MAX banner)
 * go into bannerContainer with adRootView hidden. Google and Facebook native ads are bound into
 * the card inside adRootView with bannerContainer hidden. Every view it touches comes from public
 * fields the fragment assigns in onCreateView, and the fragment builds this binder only after
 * assigning them. onAdLoadFailed may hide the native area and then reports failure.
 */
package ads.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import body.shape.beauty.R;

import checks.AdCheckUtils;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

import app.ads.NativeAdCallback;

public class AdViewBinder implements NativeAdCallback {
    /**
     * Shared fragment whose view fields, flags and callback this binder reads and toggles
     * directly.
     */
    public final NativeAdFragment fragment;

    public AdViewBinder(NativeAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoadFailed() {
        // The native area is hidden only while showMyAd is set and the link is absent or passes
        // AdCheckUtils.isValidLink; for example showMyAd true with adsLink null hides it, while
        // showMyAd false leaves it as it was.
        if (this.fragment.showMyAd && (this.fragment.adsLink == null || AdCheckUtils.isValidLink(this.fragment.adsLink))) {
            this.fragment.adRootView.setVisibility(View.GONE);
        }
        // Failure is reported whether or not the area was hidden.
        if (this.fragment.callback != null) {
            this.fragment.callback.onFailure();
        }
    }

    @Override
    public void onAdReceived(Object ad) {
        // A null ad, or one of a type no branch matches, changes no views, yet the onSuccess call
        // at the end still runs.
        if (ad != null) {
            if (ad instanceof AdView) {
                AdView adView = (AdView) ad;
                // A view can have only one parent, so the banner is detached from any earlier
                // container before addView, which would otherwise throw IllegalStateException.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                this.fragment.bannerContainer.addView(adView);
                // The banner is added first and then loaded with a fresh default request, and the
                // containers switch so only the banner area shows.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                this.fragment.bannerContainer.setVisibility(View.VISIBLE);
                this.fragment.adRootView.setVisibility(View.GONE);
            } else if (ad instanceof NativeAd) {
                NativeAd nativeAd = (NativeAd) ad;
                // Binding reuses the fragment's single NativeAdView, so each call re-registers the
                // asset views and overwrites the text left by the previous ad.
                NativeAdView adView = fragment.nativeAdView;
                CardView rootCardView = fragment.cardView;
                fragment.mediaView.setVisibility(View.VISIBLE);
                adView.setMediaView(fragment.mediaView);
                // Images the SDK later adds to the media view are switched to center-crop by this
                // listener.
                fragment.mediaView.setOnHierarchyChangeListener(new CenterCropHierarchyListener());
                fragment.coverImage.setVisibility(View.GONE);
                adView.setHeadlineView(rootCardView.findViewById(R.id.ad_headline));
                adView.setBodyView(rootCardView.findViewById(R.id.ad_body));
                // The call-to-action view is looked up here but registered only below, because the
                // layout may lack it.
                View btnCallToAction = rootCardView.findViewById(R.id.ad_call_to_action);
                adView.setIconView(rootCardView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(rootCardView.findViewById(R.id.ad_price));
                adView.setStarRatingView(rootCardView.findViewById(R.id.ad_stars));
                adView.setStoreView(rootCardView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(rootCardView.findViewById(R.id.ad_advertiser));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                // A missing body uses INVISIBLE rather than GONE, keeping its space in the layout,
                // unlike the optional assets below.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
                if (btnCallToAction != null) {
                    adView.setCallToActionView(btnCallToAction);
                    if (nativeAd.getCallToAction() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }
                } else {
                    // With no button in the layout, the whole ad view is registered as the
                    // call-to-action view.
                    adView.setCallToActionView(adView);
                }

                // Each optional asset below follows one rule: skip it if the layout lacks the
                // view, hide it with GONE when the ad has no value, otherwise fill it and show it.
                if (adView.getIconView() != null) {
                    if (nativeAd.getIcon() == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                }

                if (adView.getPriceView() != null) {
                    if (nativeAd.getPrice() == null) {
                        adView.getPriceView().setVisibility(View.GONE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                    }
                }

                if (adView.getStoreView() != null) {
                    if (nativeAd.getStore() == null) {
                        adView.getStoreView().setVisibility(View.GONE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                    }
                }

                if (adView.getStarRatingView() != null) {
                    if (nativeAd.getStarRating() == null) {
                        adView.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                }

                if (adView.getAdvertiserView() != null) {
                    if (nativeAd.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.GONE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                }
                // setNativeAd runs after every asset view is set and filled, so it sees the final
                // bindings; any exception it throws is dropped and the container switch below
                // still happens.
                try {
                    adView.setNativeAd(nativeAd);
                } catch (Exception ignored) {
                }
                fragment.bannerContainer.setVisibility(View.GONE);
                fragment.adRootView.setVisibility(View.VISIBLE);
            } else if (ad instanceof com.facebook.ads.NativeAd) {
                // Containers switch before the layout check below, so the native area is shown
                // even when the layout has no native_ad_container and nothing else gets bound.
                fragment.bannerContainer.setVisibility(View.GONE);
                fragment.fbMediaView.setVisibility(View.VISIBLE);
                fragment.adRootView.setVisibility(View.VISIBLE);
                com.facebook.ads.NativeAd fbNativeAd = (com.facebook.ads.NativeAd) ad;
                NativeAdLayout layoutContainer = fragment.cardView.findViewById(R.id.native_ad_container);
                if (layoutContainer != null) {
                    LinearLayout layout = fragment.cardView.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(fragment.activity, fbNativeAd, layoutContainer);
                    layout.setVisibility(View.VISIBLE);
                    // Clearing the choices container before inserting at index 0 keeps a single
                    // options view across repeated binds.
                    layout.removeAllViews();
                    layout.addView(adOptionsView, 0);

                    ImageView nativeAdIcon = fragment.cardView.findViewById(R.id.ad_app_icon);
                    TextView nativeAdTitle = fragment.cardView.findViewById(R.id.ad_headline);
                    TextView nativeAdAdvertiser = fragment.cardView.findViewById(R.id.ad_advertiser);
                    TextView nativeAdBody = fragment.cardView.findViewById(R.id.ad_body);
                    TextView nativeAdSocialContext = fragment.cardView.findViewById(R.id.ad_sponsor);
                    Button nativeAdCallToAction = fragment.cardView.findViewById(R.id.ad_call_to_action);
                    View starView = fragment.cardView.findViewById(R.id.ad_stars);

                    nativeAdIcon.setVisibility(View.VISIBLE);
                    View adsLabel = fragment.cardView.findViewById(R.id.rlt_ads_label);
                    if (adsLabel != null) {
                        adsLabel.setVisibility(View.GONE);
                    }
                    // Facebook fields map onto the shared ids differently: the headline view gets
                    // the advertiser name, the advertiser view gets the social context, and the
                    // sponsor view gets the sponsored label.
                    nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
                    nativeAdBody.setText(fbNativeAd.getAdBodyText());
                    nativeAdAdvertiser.setText(fbNativeAd.getAdSocialContext());
                    nativeAdSocialContext.setText(fbNativeAd.getSponsoredTranslation());

                    // Only the title, media view and icon, plus the button when present, are
                    // passed as clickable to registerViewForInteraction.
                    ArrayList<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(fragment.fbMediaView);
                    clickableViews.add(nativeAdIcon);
                    if (nativeAdCallToAction != null) {
                        // The button always receives the call-to-action text but is INVISIBLE when
                        // the ad reports none.
                        nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
                        clickableViews.add(nativeAdCallToAction);
                    }
                    // Google media and cover views are hidden so only fbMediaView shows media; the
                    // layout must contain the ad_stars view, which is hidden here.
                    fragment.coverImage.setVisibility(View.GONE);
                    fragment.mediaView.setVisibility(View.GONE);
                    nativeAdSocialContext.setVisibility(View.VISIBLE);
                    starView.setVisibility(View.GONE);
                    // Registration uses adRootView as the ad container, with fbMediaView and the
                    // icon as its media and icon views.
                    fbNativeAd.registerViewForInteraction(fragment.adRootView, fragment.fbMediaView, nativeAdIcon, clickableViews);
                }
            } else if (ad instanceof IronSourceBannerLayout) {
                fragment.bannerContainer.setVisibility(View.VISIBLE);
                fragment.adRootView.setVisibility(View.GONE);
                IronSourceBannerLayout banner = (IronSourceBannerLayout) ad;
                // The banner is added as it is, and IronSource.loadBanner then starts its load.
                fragment.bannerContainer.addView(banner);
                IronSource.loadBanner(banner);
            } else if (ad instanceof MaxNativeAdView) {
                fragment.bannerContainer.setVisibility(View.VISIBLE);
                fragment.adRootView.setVisibility(View.GONE);
                MaxNativeAdView maxNativeAdView = (MaxNativeAdView) ad;
                // The container is emptied first so the MAX native view replaces any earlier
                // content; the id lookups that follow search inside that view, which must contain
                // every listed id.
                fragment.bannerContainer.removeAllViews();
                fragment.bannerContainer.addView(maxNativeAdView);
                fragment.bannerContainer.findViewById(R.id.media_view_container).setVisibility(View.VISIBLE);
                fragment.bannerContainer.findViewById(R.id.ad_options_view).setVisibility(View.VISIBLE);
                fragment.bannerContainer.findViewById(R.id.advertiserView).setVisibility(View.VISIBLE);
                fragment.bannerContainer.findViewById(R.id.ad_media).setVisibility(View.GONE);
                fragment.bannerContainer.findViewById(R.id.ad_advertiser).setVisibility(View.GONE);
                RatingBar starView = fragment.bannerContainer.findViewById(R.id.ad_stars);
                // The rating is fixed at 4.5 rather than taken from the ad.
                starView.setRating(4.5f);
            } else if (ad instanceof MaxAdView) {
                MaxAdView banner = (MaxAdView) ad;
                // Same detach, add, load and container switch as the Google banner, with the MAX
                // banner loading itself.
                if (banner.getParent() != null) {
                    ((ViewGroup) banner.getParent()).removeView(banner);
                }
                fragment.bannerContainer.addView(banner);
                banner.loadAd();
                fragment.bannerContainer.setVisibility(View.VISIBLE);
                fragment.adRootView.setVisibility(View.GONE);
            }
        }

        // Success is reported after every branch, including a null ad.
        if (fragment.callback != null) {
            fragment.callback.onSuccess();
        }
    }
}
