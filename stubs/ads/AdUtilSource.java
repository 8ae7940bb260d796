// Stand-in for a Google Mobile Ads interface.
package ads;

import com.google.android.gms.ads.internal.util.zzg;

public interface AdUtilSource {
    zzg get();
}
