// Stand-in for a Google Mobile Ads interface.
package d3;

import n4.a_2;

public interface lh0 {
    a_2 a(Object p0);
}
