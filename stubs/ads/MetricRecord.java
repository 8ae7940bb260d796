// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.HashMap;

public abstract class MetricRecord {
    public static HashMap parse(String p0) {
        return null;
    }

    public abstract HashMap toMap();
}
