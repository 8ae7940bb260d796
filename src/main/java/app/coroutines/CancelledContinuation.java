/*
 * Completion state for a cancelled continuation, holding its cause and a resumed flag that
 * RESUMED_UPDATER can change atomically.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledContinuation extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
    private volatile int _resumed;

    public CancelledContinuation(Continuation<?> continuation, Throwable cause, boolean handled) {
        // A null cause is replaced with a CancellationException that names the continuation, so
        // the stored cause is never null.
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), handled);
        this._resumed = 0;
    }
}
