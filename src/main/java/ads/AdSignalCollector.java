/*
 * Declares the calls through which a caller hands a context, view, activity, touch event or stack
 * trace to a collector, and gets back signal and version strings.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdSignalCollector {
   String collectSignals(Context context, String signalKey, View view);
   String collectSignalsWithActivity(Context context, String signalKey, View view, Activity activity);
   void recordTouch(MotionEvent event);
   @Deprecated
   void recordEvent(int eventType, int x, int y);
   void registerView(View view);
   void reportStackTrace(StackTraceElement[] stack);
   String getVersion(Context context);
   String collectClickSignals(Context context, View view, Activity activity);
}
