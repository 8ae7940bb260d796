// Stand-in for a Google Mobile Ads provider factory.
package ads;

import java.util.LinkedHashMap;

public class LazySourceMap extends NullProvider {
    public LazySourceMap(LinkedHashMap p0) {
    }
}
