// Stand-in for a Google Mobile Ads internal.
package ads;

import android.os.Parcel;

public class ParcelHelper {
    public static void checkNoData(Parcel p0) {
    }

    public static Object readParcelable(Parcel p0, Object p1) {
        return null;
    }

    public static void writeInterface(Parcel p0, Object p1) {
    }
}
