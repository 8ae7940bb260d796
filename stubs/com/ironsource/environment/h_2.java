// Stand-in for a Google Mobile Ads internal.
package com.ironsource.environment;

import android.content.Context;

public class h_2 {
    public static String C(Context p0) {
        return null;
    }

    public static String D(Context p0) {
        return null;
    }
}
