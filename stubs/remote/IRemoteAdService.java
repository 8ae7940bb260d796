// Stand-in for a Google Mobile Ads internal.
package remote;

import android.os.IBinder;

public class IRemoteAdService {

    public static class Stub {
        /**
         * Always null here; AIDL's asInterface gives null only for a null binder.
         */
        public static IRemoteAdService asInterface(IBinder p0) {
            return null;
        }
    }
}
