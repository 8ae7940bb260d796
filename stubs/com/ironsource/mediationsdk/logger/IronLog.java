// Stand-in for an ironSource internal.
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public static IronLog INTERNAL;

    public void verbose(String p0) {
    }
}
