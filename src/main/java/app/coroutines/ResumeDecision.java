/*
 * Continuation that settles, through one atomic integer, whether a completed state arrives before
 * or after the waiting side has suspended. afterStateCompleted hands the state to tryResume.
 * tryResume either marks the result as already resumed or, after suspension, resumes through
 * resumeCancellableWith.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import coroutines.AbstractContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ResumeDecision<T> extends AbstractContinuation<T> {
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeDecision.class, "_decision");
    private volatile int _decision = 0;

    @Override
    public void afterStateCompleted(Object state) {
        this.tryResume(state);
    }

    @Override
    public void tryResume(Object state) {
        boolean resumed;
        // 0 = undecided, 1 = suspended, 2 = resumed
        while (true) {
            int decision = DECISION_UPDATER.get(this);
            resumed = false;
            // A value of 1 breaks out to resume; any other non-zero value, which is 2, means a
            // second completion and throws.
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                break;
            }
            // From undecided, a successful swap to 2 records that the result arrived first, and
            // the method returns without dispatching. A failed swap means another thread changed
            // the value, so the loop reads it again.
            if (DECISION_UPDATER.compareAndSet(this, 0, 2)) {
                resumed = true;
                break;
            }
        }

        if (resumed) {
            return;
        }
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(null), CompletionStateKt.recoverResult(state, null), null);
    }
}
