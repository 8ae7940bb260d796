// Stand-in for a Google Mobile Ads internal.
package com.google.android.gms.ads.internal.client;

public class zze {
    public Object zza;
}
