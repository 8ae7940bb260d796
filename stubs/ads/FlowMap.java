// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.LinkedHashMap;

public class FlowMap extends NullProvider {
    public static int sizeHint;

    public FlowMap(LinkedHashMap p0) {
    }
}
