// Stand-in for a Google Mobile Ads internal.
package com.google.android.gms.ads.internal.util;

public class zzg {
}
