// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView: the binder's layout, inflated.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /**
     * Sets only the title, while the MAX SDK also binds the body, icon and media views.
     */
    void render(String title) {
        TextView titleView = findViewById(binder.titleTextViewId);
        if (titleView != null) titleView.setText(title);
    }
}
