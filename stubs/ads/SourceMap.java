// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.LinkedHashMap;

public class SourceMap extends NullProvider {

    public SourceMap(LinkedHashMap p0) {
    }
}
