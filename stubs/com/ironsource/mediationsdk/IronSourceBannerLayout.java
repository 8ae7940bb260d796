// Stand-in for ironSource/LevelPlay's com.ironsource.mediationsdk.IronSourceBannerLayout: a local banner view.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private LevelPlayBannerListener listener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    /** Shows a plain label when IronSource was initialised, and reports the result to the listener. */
    void load() {
        if (!IronSource.initialized()) {
            if (listener != null) listener.onAdLoadFailed(IronSource.notInitialized());
            return;
        }
        // Unlike ironSource, no ad is requested: a fixed text label stands in, and onAdLoaded
        // fires at once with an empty AdInfo.
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("ironSource ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(200, 230, 201));
        float density = getResources().getDisplayMetrics().density;
        int width = size.width < 0 ? LayoutParams.MATCH_PARENT : (int) (size.width * density);
        addView(label, new LayoutParams(width, (int) (size.height * density), Gravity.CENTER));
        if (listener != null) listener.onAdLoaded(new AdInfo());
    }
}
