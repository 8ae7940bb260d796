// Stand-in for a Play services basement internal.
package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageWrappers {
    public static PackageManager packageManager(Context p0) {
        return null;
    }
}
