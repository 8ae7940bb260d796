/*
 * Delivers a loaded native ad to the callback only while its activity is still alive. If the
 * activity is destroyed or finishing, the ad is destroyed instead of being handed to a dead
 * screen.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
	public final Activity activity;
	public final NativeAdCallback callback;

	@Override
	public final void onNativeAdLoaded(NativeAd nativeAd) {
		boolean isDestroyed = false;
		// Activity.isDestroyed exists only from API 17, so older devices rely on isFinishing
		// alone.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			isDestroyed = activity.isDestroyed();
		}

		if (isDestroyed || activity.isFinishing()) {
			nativeAd.destroy();
		} else if (callback != null) callback.onAdReceived(nativeAd);
	}

	public NativeAdLoadedListener(Activity activity, NativeAdCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}
}
