// Stand-in for kotlin's CoroutineContext under the renamed internals' name (coroutines/DispatchedContinuation).
package runtime;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {
}
