// Stand-in for a Google Mobile Ads internal.
package ads;

import d3.yc2;

/**
 * Each helper ignores its argument and returns null.
 */
public class FlowUtils {
    public static yc2 b(Object p0) {
        return null;
    }

    public static Flow flow(Object p0) {
        return null;
    }

    public static LazyValue lazy(Object p0) {
        return null;
    }

    public static Flow memoize(Object p0) {
        return null;
    }

    public static FlowValue toValue(Object p0) {
        return null;
    }

    public static Flow wrap(Object p0) {
        return null;
    }
}
