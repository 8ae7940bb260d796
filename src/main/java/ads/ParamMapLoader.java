/*
 * Builds a gc1 from a map of each name to zzcn.zza(name), where the names come from the comma list
 * read under al.E; the map stays empty when that list is null or empty, or when the SDK level is
 * below the value read under al.F.
 */
package ads;

import android.os.Build;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzcn;

import d3.*;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ParamMapLoader implements Callable {

    public static final ParamMapLoader INSTANCE = new ParamMapLoader();

    @Override
    public final Object call() {
        HashMap hashMap = new HashMap();
        String names = (String) zzba.zzc().a(al.E);
        if (names != null && !names.isEmpty() && Build.VERSION.SDK_INT >= ((Integer) zzba.zzc().a(al.F)).intValue()) {
            // A -1 limit keeps trailing empty entries, so "a,b," yields three names.
            for (String name : names.split(",", -1)) {
                hashMap.put(name, zzcn.zza(name));
            }
        }
        return new gc1(hashMap);
    }
}
