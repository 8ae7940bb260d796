// Stand-in for a Google Mobile Ads internal.
package ads;

import android.content.Context;
import java.util.concurrent.Executor;

public class SignalFetcherBase {
    public SignalFetcherBase(Context p0, Executor p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
    }
}
