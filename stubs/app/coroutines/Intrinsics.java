// Stand-in for kotlin's Intrinsics under the renamed internals' name, with what R8 merged into it (tasks/, coroutines/DispatchedContinuation, ads/AdsComponent3).
package app.coroutines;

import ads.Flow;

public final class Intrinsics {
    public static Flow BASE_URL;

    public static void q(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void p(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String toDebugString(Object value) {
        return String.valueOf(value);
    }
}
