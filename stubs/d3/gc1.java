// Stand-in for a Google Mobile Ads internal.
package d3;

import java.util.HashMap;

public class gc1 {
    public gc1(HashMap p0) {
    }
}
