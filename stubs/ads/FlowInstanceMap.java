// Stand-in for a Google Mobile Ads provider factory.
package ads;

import java.util.LinkedHashMap;

public class FlowInstanceMap extends NullProvider {
    public FlowInstanceMap(LinkedHashMap p0) {
    }
}
