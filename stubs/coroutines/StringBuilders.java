// Stand-in for helpers that R8 merged into one class (renamed internals): kotlinx systemProp, resumeCancellableWith, Material's MaterialColors.getColor.
package coroutines;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class StringBuilders {
    public static ads.BuilderFactory builderFactory;
    public static ads.Flow sharedBuilderFactory;
    public static ads.Flow format;

    public static boolean getBoolean(String propertyName, boolean defaultValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue);
    }

    public static int resolveColor(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    public static void dispatch(Continuation<?> continuation, Object result, Function1<? super Throwable, Unit> onCancellation, int mask) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
