// Stand-in for a Google Mobile Ads internal.
package d3;

import java.util.Set;

public class dt0 extends co0 {
    public Set b(Object p0) {
        return null;
    }
}
