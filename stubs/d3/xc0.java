// Stand-in for a Google Mobile Ads interface.
package d3;

import java.util.Map;

public interface xc0 {
    void a(Map p0);
}
