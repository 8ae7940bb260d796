// Stand-in for kotlin's Intrinsics under the renamed internals' name, holding only what R8 merged into it: BASE_URL and toDebugString (coroutines/DispatchedContinuation, ads/AdsComponent3).
package app.coroutines;

import ads.Flow;

public final class Intrinsics {
    public static Flow BASE_URL;

    public static String toDebugString(Object value) {
        return String.valueOf(value);
    }
}
