// Stand-in for kotlinx-coroutines' CompletionStateKt.toState under the renamed internals' name (coroutines/DispatchedContinuation).
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletionStateKt;

public final class ResultStates {
    public static Object toState(Object result, Function1<? super Throwable, Unit> onCancellation) {
        return CompletionStateKt.toState(result, onCancellation);
    }
}
