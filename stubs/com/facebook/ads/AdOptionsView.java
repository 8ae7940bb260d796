// Stand-in for Meta Audience Network's com.facebook.ads.AdOptionsView: a small "AdChoices" label.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * A plain text label here, not Audience Network's clickable AdChoices icon.
 */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
        setTextSize(10);
    }
}
