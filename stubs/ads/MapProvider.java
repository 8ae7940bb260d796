// Stand-in for a Google Mobile Ads interface.
package ads;

import java.util.Map;

public interface MapProvider {
    Map get();
}
