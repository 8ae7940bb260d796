// Stand-in for Meta Audience Network's com.facebook.ads.NativeAd: a local ad whose texts carry its placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdvertiserName() {
        return "Audience Network ad " + placementId;
    }

    public String getAdBodyText() {
        return "Served locally for placement " + placementId;
    }

    public String getAdSocialContext() {
        return "Stand-in advertiser";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Always true here, while Audience Network gives false for an ad with no call to action.
     */
    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /** The stand-in has no click target, so the views are left as they are. */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
    }
}
