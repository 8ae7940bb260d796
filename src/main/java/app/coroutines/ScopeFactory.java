package app.coroutines;

import coroutines.ContextScope;
import helpers.JobFactory;
import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    public static final ContextProvider2 createScope(CoroutineContext context) {
        // A default Job is added only when the context lacks one, so the scope always has a Job
        // and an existing one is kept.
        return new ContextScope(context.get(Job.Key.key) != null ? context : context.plus(JobFactory.createDefault(null, 1, null)));
    }
}
