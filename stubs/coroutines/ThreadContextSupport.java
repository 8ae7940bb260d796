// Stand-in for kotlinx-coroutines' ThreadContextKt element counter (countAll) under the renamed internals' name (coroutines/DispatchedContinuation).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadContextSupport {
    /**
     * Null here, while kotlinx sets it to a lambda counting ThreadContextElements.
     */
    public static Function2<Object, CoroutineContext.Element, Object> ELEMENT_COUNTER;
}
