// Stand-in for a Google Mobile Ads internal.
package ads;

import android.os.IBinder;
import android.os.IInterface;

public class SignalCallbackProxy implements IInterface {
    public SignalCallbackProxy(IBinder p0) {
    }

    /**
     * This stub always returns null and drops the binder given to its constructor, while an AIDL
     * proxy returns that binder.
     */
    public IBinder asBinder() {
        return null;
    }
}
