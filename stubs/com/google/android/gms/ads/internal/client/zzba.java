// Stand-in for a Google Mobile Ads internal.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public Object a(Object p0) {
        return null;
    }

    public Object get(Object p0) {
        return null;
    }

    public Object read(Object p0) {
        return null;
    }

    public static zzba zzc() {
        return null;
    }
}
