package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public class CoroutineJob extends AbstractCoroutine<Unit> {
    @Override
    public boolean handleJobException(Throwable exception) {
        // Uncaught failures go to handleUncaught, and returning true marks them handled.
        CoroutineExceptions.handleUncaught(this.context, exception);
        return true;
    }

    public CoroutineJob(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
