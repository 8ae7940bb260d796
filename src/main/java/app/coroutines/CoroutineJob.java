package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class CoroutineJob extends AbstractCoroutine<Unit> {
    @Override
    public boolean handleJobException(Throwable exception) {
        // Uncaught failures go to handleCoroutineException, and returning true marks them handled.
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, exception);
        return true;
    }

    public CoroutineJob(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
