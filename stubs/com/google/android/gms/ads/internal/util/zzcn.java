// Stand-in for a Google Mobile Ads internal.
package com.google.android.gms.ads.internal.util;

public class zzcn {
    public static Object zza(String p0) {
        return null;
    }
}
