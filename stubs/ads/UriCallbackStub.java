// Stand-in for a Google Mobile Ads internal.
package ads;

import android.os.IBinder;

public class UriCallbackStub {
    /**
     * This stub always returns null, while an AIDL stub returns null only for a null binder and
     * otherwise an interface over it.
     */
    public static UriCallback asInterface(IBinder p0) {
        return null;
    }
}
