/*
 * Receives IronSource LevelPlay interstitial events and logs load and show failures under AdsLog.
 * When an ad closes, it notifies the app's InterstitialListener and then requests the next
 * interstitial.
 */
package app.ads;

import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class InterstitialAdListener implements LevelPlayInterstitialListener {
    /**
     * May be null, and only onAdClosed uses it; onAdShown is never called from this class.
     */
    public final InterstitialListener closeListener;

    public InterstitialAdListener(InterstitialListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onAdReady( AdInfo adInfo) {

    }

    @Override
    public void onAdLoadFailed( IronSourceError ironSourceError) {
        Log.v("AdsLog", "IronSource interstitial failed: " + ironSourceError.getErrorMessage());
    }

    @Override
    public void onAdOpened( AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded( AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed( IronSourceError ironSourceError,  AdInfo adInfo) {
        Log.v("AdsLog", "IronSource onInterstitialAdShowFailed " + ironSourceError.getErrorMessage());
    }

    @Override
    public void onAdClicked( AdInfo adInfo) {

    }

    @Override
    public void onAdClosed( AdInfo adInfo) {
        // The listener runs before the reload request, and the reload happens even when no
        // listener was given.
        if (closeListener != null) closeListener.onAdClosed();
        // Load the ad again after it is closed
        IronSource.loadInterstitial();
    }
}
