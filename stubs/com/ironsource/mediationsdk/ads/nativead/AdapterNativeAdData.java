// Stand-in for an ironSource internal.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
