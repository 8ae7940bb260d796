// Stand-in for a Google Mobile Ads interface.
package d3;

import n4.a_2;

public interface ha1 {
    int zza();

    a_2 zzb();
}
