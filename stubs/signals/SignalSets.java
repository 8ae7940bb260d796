// Stand-in for a Google Mobile Ads internal.
package signals;

import java.util.Set;

public class SignalSets {
    public static Set collect(Object p0, Object p1) {
        return null;
    }
}
