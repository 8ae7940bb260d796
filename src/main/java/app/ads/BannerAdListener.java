/*
 * Reacts to banner load results. On failure it logs the error's domain, code and message, hides
 * the banner's container and tells the optional listener. On success it only forwards to that
 * listener.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;


public class BannerAdListener extends AdListener {
	public final ViewGroup container;
	public final BannerListener listener;

	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		Log.v(
			"JvL",
			new StringBuilder("Admob banner failed - ")
				.append(String.format(Locale.US, "domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage()))
				.toString()
		);

		// GONE rather than INVISIBLE, so the empty banner no longer takes up layout space.
		container.setVisibility(View.GONE);
		if (listener != null) {
			listener.onAdLoadFailed();
		}
	}

	public BannerAdListener(ViewGroup container, BannerListener listener) {
		super();
		this.container = container;
		this.listener = listener;
	}

	@Override
	public void onAdLoaded() {
		if (listener != null) {
			listener.onAdLoaded();
		}
	}
}
