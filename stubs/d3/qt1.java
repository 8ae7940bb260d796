// Stand-in for a Google Mobile Ads interface.
package d3;

import n4.a_2;

public interface qt1 {
    a_2 zza(Object p0);
}
