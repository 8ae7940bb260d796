// Stand-in for a Google Mobile Ads internal.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;

public class zzt {
    public static Handler zza;
}
