// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.LinkedHashMap;

public class FlowMap extends NullProvider {

    public FlowMap(LinkedHashMap p0) {
    }
}
