// Stand-in for a Google Mobile Ads internal.
package ads;

import com.google.android.gms.ads.internal.client.zze;

public class AdErrors {
    public static zze toErrorParcel(Throwable p0, Object p1) {
        return null;
    }
}
