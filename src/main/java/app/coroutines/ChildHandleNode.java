/*
 * Job node that links a parent to a child job and passes cancellation in both directions.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class ChildHandleNode extends AbstractJobNode implements ChildHandle {
    public final ParentJob parent;

    public ChildHandleNode(ParentJob parent) {
        this.parent = parent;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        JobSupport job = this.getJob();
        // A CancellationException always returns true; any other cause cancels the job and returns
        // true only if cancelImpl succeeds and the job is a supervisor.
        return cause instanceof CancellationException || job.cancelImpl(cause) && job.isSupervisor();
    }

    @Override
    public Object invoke(Object cause) {
        this.onCancelled((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancelled(Throwable cause) {
        // Passes this node's job to the parent, not the cause.
        this.parent.childCancelled(this.getJob());
    }
}
