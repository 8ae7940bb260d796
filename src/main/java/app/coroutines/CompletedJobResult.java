/*
 * Coroutine base whose final value can be read once the job has finished, with a failure thrown to
 * the caller rather than returned.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;

public class CompletedJobResult<T> extends AbstractCoroutine<T> implements CompletableResult<T> {
    public CompletedJobResult(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    public T getCompleted() {
        // A state that is still a JobStatus means the job has not finished, so reading it throws
        // IllegalStateException.
        Object state = this.getState();
        boolean completed = !(state instanceof JobStatus);
        if (!completed) {
            throw new IllegalStateException("This job has not completed yet".toString());
        } else if (state instanceof CompletedExceptionally) {
            // A failed job throws its stored cause unchanged, whether the cause is checked or
            // unchecked.
            throw sneakyThrow(((CompletedExceptionally) state).cause);
        } else {
            CompletingState completing;
            if (state instanceof CompletingState) {
                completing = (CompletingState) state;
            } else {
                completing = null;
            }

            // For a CompletingState with a non-null list, the list is returned in place of the
            // state itself.
            if (completing != null) {
                JobStatus list = completing.list;
                if (list != null) {
                    state = list;
                }
            }

            // Unchecked cast, so a wrong T fails only where the caller uses the value.
            return (T) state;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
