// Stand-in for an androidx.privacysandbox measurement internal.
package ads;

import android.os.OutcomeReceiver;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CallbackAdapters {
    public static OutcomeReceiver asOutcomeReceiver(CancellableContinuationImpl p0) {
        return null;
    }
}
