/*
 * Returns an already completed future holding one of two signals, chosen by kind. Kind 0 reports
 * whether the AD_ID permission is granted, and only while a flag is on. Any other kind wraps the
 * context object as a Bundle. getRequiredVersion returns 2 for kind 0 and 30 for the rest.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import androidx.core.content.ContextCompat;
import concurrent.SettableResult;

public final class AdIdProvider implements SignalProvider {
    /**
     * Holds a Context for kind 0 and a Bundle for every other kind, because createFuture casts it
     * to match.
     */
    public final Object context;
    public final int kind;

    @Override
    public final SettableResult createFuture() {
        SettableResult settableResult;
        switch (kind) {
            case 0:
                Flag flag = Flags.adIdPermissionFlag;
                Boolean valueOf = (Boolean) zzba.zzc().get(flag);
                // When the flag is off, no permission check runs.
                if (valueOf.booleanValue()) {
                    Object obj = context;
                    boolean granted = true;
                    if (ContextCompat.checkSelfPermission((Context) obj, "com.google.android.gms.permission.AD_ID") != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                    settableResult = FutureUtils.immediate(new AdIdSignal(granted, 0));
                    break;
                } else {
                    // With the flag off, the future completes with null rather than with a signal
                    // holding false.
                    settableResult = FutureUtils.immediate((Object) null);
                    break;
                }
            default:
                Bundle bundle = (Bundle) context;
                settableResult = FutureUtils.immediate(new BundleSignal(bundle, 1));
                break;
        }
        return settableResult;
    }

    @Override
    public final int getRequiredVersion() {
        switch (kind) {
            case 0:
                return 2;
            default:
                return 30;
        }
    }

    public AdIdProvider(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }
}
