// Stand-in for kotlinx-coroutines' ThreadContextKt under the renamed internals' name (coroutines/DispatchedContinuation).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadContextKt;

import runtime.ExecutionContext;

public final class ThreadContextSupport {
    public static Function2<Object, CoroutineContext.Element, Object> ELEMENT_COUNTER;

    public static Object update(ExecutionContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restore(ExecutionContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
