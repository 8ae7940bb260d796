// Stand-in for kotlinx-coroutines' JobSupport, with the members the renamed internals (app/coroutines) call.
package app.coroutines;

import java.util.concurrent.CancellationException;

public class JobSupport implements CancellableJob {
    public JobSupport(boolean active) {
    }

    public void initParentJob(Job parent) {
    }

    public ChildHandle getParentHandle() {
        return null;
    }

    public Object getState() {
        return null;
    }

    public boolean cancelImpl(Throwable cause) {
        return false;
    }

    public boolean s() {
        return false;
    }

    public boolean isSupervisor() {
        return s();
    }

    public boolean handleJobException(Throwable exception) {
        return false;
    }

    public void onStart() {
    }

    /**
     * Null here, while kotlinx-coroutines returns the cancellation cause, or throws while the job
     * is still active.
     */
    @Override
    public CancellationException getCancellationException() {
        return null;
    }
}
