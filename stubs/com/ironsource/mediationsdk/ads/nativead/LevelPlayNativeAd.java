// Stand-in for an ironSource internal.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public LevelPlayNativeAdListener c;
    public Object e;
    public Object f;
}
