// Stand-in for a Google Mobile Ads internal.
package ads;

import future.SettableResult;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each helper ignores its arguments and returns null.
 */
public class FutureUtils {
    public static SettableResult immediate(Object p0) {
        return null;
    }

    public static SettableResult transform(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object withTimeout(Object p0, Long p1, TimeUnit p2, ScheduledExecutorService p3) {
        return null;
    }
}
