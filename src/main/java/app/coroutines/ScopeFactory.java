/*
 * Builds a coroutine scope from a context and adds a new Job when the context has none, so the
 * scope always carries a job.
 */
package app.coroutines;

import coroutines.ContextScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ScopeFactory {
    public static final CoroutineScope createScope(CoroutineContext context) {
        return new ContextScope(context.get(kotlinx.coroutines.Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }
}
