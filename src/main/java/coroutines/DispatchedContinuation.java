/*
 * Wraps a continuation so that resuming it goes through a dispatcher. resumeWith either hands
 * itself to the dispatcher, queues itself on the current thread's event loop, or resumes the
 * wrapped continuation in place. In that last case it also runs the tasks queued meanwhile. The
 * pending result is kept in state until takeState() reads it, and the cached countOrElement lets
 * the resuming thread install and restore the context's thread-local elements.
 */
package coroutines;

import app.coroutines.DispatchTask;
import app.coroutines.Dispatcher;
import app.coroutines.EventLoop;
import app.coroutines.EventLoops;
import app.coroutines.Intrinsics;
import app.coroutines.StateWithHandler;

import containers.ArrayQueue;

import frames.StackFrame;

import runtime.ExecutionContext;
import runtime.Resumable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DispatchedContinuation<T> extends DispatchTask<T> implements StackFrame, Resumable<T> {
    public final Dispatcher dispatcher;
    public final Resumable<T> continuation;
    public Object state;
    public final Object countOrElement;
    private volatile Object _reusableCancellableContinuation;
    public static final AtomicReferenceFieldUpdater reusableUpdater;

    static {
        reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    }

    public DispatchedContinuation(Dispatcher dispatcher, Resumable<? super T> continuation) {
        super(DispatchedTaskKt.MODE_UNINITIALIZED);
        this.dispatcher = dispatcher;
        this.continuation = (Resumable<T>) continuation;
        this.state = ContinuationStates.UNDEFINED;
        // Computed once, so each in-place resume reuses this result when setting up the thread
        // context.
        this.countOrElement = this.getContext().fold(0, ThreadContextSupport.ELEMENT_COUNTER);
    }

    @Override
    public Resumable<T> getDelegate() {
        return this;
    }

    @Override
    public Object takeState() {
        Object current = this.state;
        // Resets to UNDEFINED so a stored result is taken at most once.
        this.state = ContinuationStates.UNDEFINED;
        return current;
    }

    @Override
    public void onCancellation(Object state, Throwable cause) {
        // Only states carrying a handler react to cancellation; any other state is ignored.
        if(state instanceof StateWithHandler) {
            ((StateWithHandler)state).handler.invoke(cause);
        }
    }

    @Override
    public ExecutionContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public StackFrame getCallerFrame() {
        Resumable<T> caller = this.continuation;
        // Returns null when the wrapped continuation is not a StackFrame, which ends the
        // caller-frame chain.
        return caller instanceof StackFrame ? ((StackFrame)caller) : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DispatchedContinuation[");
        sb.append(this.dispatcher);
        sb.append(", ");
        sb.append(Intrinsics.toDebugString(this.continuation));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public void resumeWith(Object result) {
        ExecutionContext context = this.continuation.getContext();
        Object resultState = CompletionStateKt.toState(result, (Function1<? super Throwable, Unit>) null);
        // With a dispatcher that needs dispatch, the result is stored and the dispatcher later
        // runs this task, which reads the state back through takeState().
        if (this.dispatcher.needsDispatch(context)) {
            this.state = resultState;
            this.resumeMode = DispatchedTaskKt.MODE_ATOMIC;
            this.dispatcher.dispatch(context, this);
            return;
        }
        EventLoop eventLoop = EventLoops.current();
        // Resuming in place while the loop is already running tasks would nest one resume inside
        // another, so the task joins the loop's queue to run after the current one.
        if (eventLoop.isQueueing()) {
            // queued on the running loop instead of resuming in place
            this.state = resultState;
            this.resumeMode = DispatchedTaskKt.MODE_ATOMIC;
            ArrayQueue queue = eventLoop.queue;
            // The queue is created lazily on first use.
            if (queue == null) {
                queue = new ArrayQueue<>();
                eventLoop.queue = queue;
            }
            queue.add(this);
            return;
        }
        // Marks the loop busy, so resumes made during this one are queued rather than nested.
        eventLoop.acquire(true);
        try {
            ExecutionContext context2 = this.getContext();
            Object oldState = ThreadContextKt.updateThreadContext(context2, this.countOrElement);
            try {
                this.continuation.resumeWith(result);
            } finally {
                // In finally, so the thread's previous context elements come back even when the
                // continuation throws.
                ThreadContextKt.restoreThreadContext(context2, oldState);
            }
            // Drains every task queued while the continuation ran, in order, before returning.
            do {

            } while (eventLoop.runNextQueued());
        }
        catch (Throwable e) {
            try {
                handleFailure(e, null);
            }
            catch (Throwable fatal) {
                // Released here before a failure from handleFailure propagates; on the normal path
                // and after a handled failure, the release below runs instead, so each path
                // releases once.
                eventLoop.release(true);
                throw fatal;
            }
        }
        eventLoop.release(true);
    }
}
