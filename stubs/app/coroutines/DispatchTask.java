// Stand-in for kotlinx-coroutines' DispatchedTask, with the members coroutines/DispatchedContinuation uses.
package app.coroutines;

import runtime.Resumable;

public abstract class DispatchTask<T> {
    public int resumeMode;

    public DispatchTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Resumable<T> getDelegate();

    public abstract Object takeState();

    public abstract void onCancellation(Object state, Throwable cause);

    /**
     * Empty here, while kotlinx-coroutines reports the failure as an internal coroutine error.
     */
    public void handleFailure(Throwable exception, Throwable finallyException) {
    }
}
