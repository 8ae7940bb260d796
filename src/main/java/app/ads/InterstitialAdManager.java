/*
 * Keeps two interstitial ads in static slots, a primary and a secondary, loads each on demand, and
 * shows one with a minimum time between shows. showInterstitial picks one outcome per call: skip,
 * ad checks refused, no ad ready, or show. A missing ad starts a load into its slot and the caller
 * is told to continue at once. After a shown ad is dismissed or fails to show, its slot is cleared
 * and refilled. All state is static and shared by every caller.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Locale;

import checks.AdCheckUtils;


public class InterstitialAdManager {
	/**
	 * Minimum gap in milliseconds between two shows. It has no initializer, so it is 0 until set,
	 * which lets almost every show through.
	 */
	public static long minShowIntervalMs;

	public static long lastShownTimeMs = 0;

	/**
	 * Filled by a successful primary load and cleared on a load failure, a dismissal or a failure
	 * to show.
	 */
	public static InterstitialAd primaryInterstitial;

	public static InterstitialAd secondaryInterstitial;

	public static void showInterstitial(
		final Activity activity,
		final InterstitialListener listener,
		final boolean skipAd,
		final InterstitialAd interstitial,
		final boolean secondary
	) {
		// skipAd bypasses every other check and reports onAdClosed at once, without loading
		// anything.
		if (skipAd) {
			if (listener != null) {
				listener.onAdClosed();
			}

			return;
		}

		// When the ad checks refuse, the listener gets onAdShown rather than onAdClosed, and no
		// load starts.
		if (!AdCheckUtils.canShowAd(activity)) {
			if (listener == null) {
				return;
			}

			listener.onAdShown();
			return;
		}

		// No ad was passed, so a listener-less load starts for the matching slot and onAdShown is
		// reported right away, without waiting for that load.
		if (interstitial == null) {
			final AdConfig config = AdConfig.getInstance();
			if (secondary) {
				loadSecondaryInterstitial(activity, config.getHomeInterstitialUnitId(activity), null);
			} else {
				loadPrimaryInterstitial(activity, config.getInterstitialUnitId(activity), null);
			}

			if (listener == null) {
				return;
			}

			listener.onAdShown();
			return;
		}

		// The callback is attached before showing. Dismissal or a failure to show clears the
		// static slot chosen by secondary, not the passed object, and starts a reload before
		// onAdClosed reaches the caller.
		interstitial.setFullScreenContentCallback(
			new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					if (secondary) {
						secondaryInterstitial = null;

						final AdConfig config = AdConfig.getInstance();
						loadSecondaryInterstitial(activity, config.getHomeInterstitialUnitId(activity), null);
					} else {
						primaryInterstitial = null;

						final AdConfig config = AdConfig.getInstance();
						loadPrimaryInterstitial(activity, config.getInterstitialUnitId(activity), null);
					}

					if (listener != null) {
						listener.onAdClosed();
					}
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError error) {
					if (secondary) {
						secondaryInterstitial = null;

						final AdConfig config = AdConfig.getInstance();
						loadSecondaryInterstitial(activity, config.getHomeInterstitialUnitId(activity), null);
					} else {
						primaryInterstitial = null;

						final AdConfig config = AdConfig.getInstance();
						loadPrimaryInterstitial(activity, config.getInterstitialUnitId(activity), null);
					}

					if (listener != null) {
						listener.onAdClosed();
					}
				}
			}
		);

		// For example, with minShowIntervalMs 30000 and lastShownTimeMs 10000, a call at 35000
		// gives 25000, which is not above 30000. The ad is held back, keeps its callback, and
		// onAdClosed fires. Since lastShownTimeMs starts at 0, the first show passes any interval
		// smaller than the current epoch time.
		if (System.currentTimeMillis() - lastShownTimeMs > minShowIntervalMs) {
			Log.v("JvL", "Inter Admob show");
			interstitial.show(activity);
			// Stamped after show() returns, so the interval counts from the show request and not
			// from the dismissal.
			lastShownTimeMs = System.currentTimeMillis();
		} else {
			if (listener != null) {
				listener.onAdClosed();
			}
		}
	}

	/**
	 * An empty id reports onAdLoadFailed and sends no request.
	 */
	public static void loadPrimaryInterstitial(Context context, String adId, AdLoadListener listener) {
		if (AdCheckUtils.isEmpty(adId)) {
			if (listener != null) {
				listener.onAdLoadFailed();
			}

			return;
		}

		Log.v("JvL", "Admob init interstitial id: " + adId);

		// A null context or an already filled slot reports onAdLoaded without a request. A load
		// still in flight leaves the slot null, so a second call before it completes starts
		// another request.
		if (context == null || primaryInterstitial != null) {
			if (listener != null) {
				listener.onAdLoaded();
			}

			return;
		}

		final AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(
			context,
			adId,
			adRequest,
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					Log.v("JvL", "Admob init interstitial success");
					// showInterstitial does not read this field itself. Callers pass the ad in.
					primaryInterstitial = ad;
					if (listener != null) {
						listener.onAdLoaded();
					}
				}

				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					Log.v("JvL", "Admob init interstitial failed: " + String.format(Locale.US, "domain: %s, code: %d, message: %s", error.getDomain(), error.getCode(), error.getMessage()));
					primaryInterstitial = null;
					if (listener != null) {
						listener.onAdLoadFailed();
					}
				}
			}
		);
	}

	/**
	 * Mirrors the primary loader, but an empty id, a null context or a filled slot simply returns,
	 * and the id is not logged.
	 */
	public static void loadSecondaryInterstitial(Context context, String adId, AdLoadListener listener) {
		if (AdCheckUtils.isEmpty(adId)) {
			return;
		}

		if (context == null || secondaryInterstitial != null) {
			return;
		}

		final AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(
			context,
			adId,
			adRequest,
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					secondaryInterstitial = ad;
					// The listener is never notified for this slot.
				}

				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					// Logs only the code and the message, without the domain the primary loader
					// includes.
					Log.v("JvL", new StringBuilder("Admob init interstitial failed: ").append(error.getCode()).append(" ").append(error.getMessage()).toString());
					secondaryInterstitial = null;
				}
			}
		);
	}
}
