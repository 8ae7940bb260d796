// Stand-in for kotlinx-coroutines' DebugStringsKt under the renamed internals' name (app/coroutines).
package app.coroutines;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugStrings {
    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
