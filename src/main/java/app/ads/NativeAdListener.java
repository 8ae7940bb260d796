/*
 * Handles native ad load failures by logging the error's domain, code and message and notifying
 * the optional callback. Other ad events keep the base AdListener behaviour.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;

public class NativeAdListener extends AdListener {
	public final NativeAdCallback callback;

	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		// Formats with the device's default locale, unlike the US locale used by the banner and
		// interstitial logs.
		Log.v("JvL", "Admob Native View failed: " + String.format(Locale.getDefault(), "domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage()));
		if (callback != null) {
			callback.onAdLoadFailed();
		}
	}

	public NativeAdListener(NativeAdCallback callback) {
		super();
		this.callback = callback;
	}
}
