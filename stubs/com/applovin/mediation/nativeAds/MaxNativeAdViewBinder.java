// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdViewBinder.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    final int layoutResourceId;
    final int titleTextViewId;

    MaxNativeAdViewBinder(int layoutResourceId, int titleTextViewId) {
        this.layoutResourceId = layoutResourceId;
        this.titleTextViewId = titleTextViewId;
    }

    /**
     * Keeps only the layout and title ids, while the MAX builder also takes body, icon and media
     * ids.
     */
    public static class Builder {
        private final int layoutResourceId;
        private int titleTextViewId;

        public Builder(int layoutResourceId) {
            this.layoutResourceId = layoutResourceId;
        }

        public Builder setTitleTextViewId(int id) {
            this.titleTextViewId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(layoutResourceId, titleTextViewId);
        }
    }
}
