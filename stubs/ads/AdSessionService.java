// Stand-in for a Google Mobile Ads internal.
package ads;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public class AdSessionService {
    public AdSessionService(Context p0, Object p1, Object p2, Object p3, Object p4, Object p5, ScheduledExecutorService p6) {
    }
}
