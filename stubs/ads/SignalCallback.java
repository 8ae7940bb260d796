// Stand-in for a Google Mobile Ads interface.
package ads;

import android.os.IBinder;
import android.os.IInterface;

public interface SignalCallback extends IInterface {
    IBinder asBinder();
}
