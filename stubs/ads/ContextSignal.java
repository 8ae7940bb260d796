// Stand-in for a Google Mobile Ads internal.
package ads;

import android.content.Context;

public class ContextSignal {
    public ContextSignal(Context p0, Object p1, Object p2, Object p3) {
    }
}
