// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.Map;

public class MapService {
    public MapService(Map p0) {
    }
}
