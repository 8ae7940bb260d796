// Stand-in for a Google Mobile Ads internal.
package ads;

import android.os.Parcel;

public abstract class BinderStub {
    public BinderStub(String p0) {
    }

    public abstract boolean dispatchTransaction(int p0, Parcel p1, Parcel p2, int p3);
}
