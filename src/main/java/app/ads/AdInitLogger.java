/*
 * Logs, at verbose level, that the Mobile Ads SDK finished initializing, through one shared
 * instance passed as the completion listener.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


public final class AdInitLogger implements OnInitializationCompleteListener {
	public static final AdInitLogger instance = new AdInitLogger();

	@Override
	public final void onInitializationComplete(InitializationStatus status) {
		// Only logs whether a status object arrived, as true or false. The per-adapter states
		// inside it are not read.
		Log.v("JvL", new StringBuilder("MobileAds.initialize done ").append(status != null).toString());
	}
}
