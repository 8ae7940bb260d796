// Stand-in for kotlinx-coroutines' JobNode (renamed internals, app/coroutines).
package app.coroutines;

import kotlin.jvm.functions.Function1;

public abstract class JobNode implements Function1, DisposableHandle {
    public JobSupport getJob() {
        return null;
    }

    public abstract void onCancelled(Throwable cause);

    @Override
    public void dispose() {
    }
}
