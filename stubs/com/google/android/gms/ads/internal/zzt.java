// Stand-in for a Google Mobile Ads internal.
package com.google.android.gms.ads.internal;

public class zzt {
    public Object g(Throwable p0, String p1) {
        return null;
    }

    public Object reportError(Throwable p0, String p1) {
        return null;
    }

    public static zzt zzo() {
        return null;
    }
}
