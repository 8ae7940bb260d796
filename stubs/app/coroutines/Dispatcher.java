// Stand-in for kotlinx-coroutines' CoroutineDispatcher as coroutines/DispatchedContinuation calls it.
package app.coroutines;

import runtime.ExecutionContext;

public abstract class Dispatcher {
    public abstract boolean needsDispatch(ExecutionContext context);

    public abstract void dispatch(ExecutionContext context, DispatchTask<?> task);
}
