// Stand-in for kotlinx-coroutines' AbstractCoroutine, with the members the renamed internals (app/coroutines) use.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine<T> extends JobSupport implements Continuation<T>, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        this.context = parentContext;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /**
     * Does nothing here, while kotlinx-coroutines completes the job with this result.
     */
    @Override
    public void resumeWith(Object result) {
    }
}
