// Stand-in for a Google Mobile Ads internal.
package com.ironsource.sdk.utils;

public class Logger {
    public static void i(String p0, String p1) {
    }
}
