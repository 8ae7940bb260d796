// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAdView (no registry serves the SDK): a local banner.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /** Shows a plain label naming the unit id; an empty unit id shows nothing. */
    public void loadAd() {
        // Builds the label at once, with no network request and no listener callback, unlike the
        // MAX SDK.
        removeAllViews();
        if (adUnitId == null || adUnitId.isEmpty()) return;
        TextView label = new TextView(getContext());
        label.setText("MAX ad · " + adUnitId);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(225, 190, 231));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
