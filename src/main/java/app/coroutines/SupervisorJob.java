/*
 * Job that attaches to a parent on construction and records, once, whether any ancestor job is a
 * supervisor; s returns that cached answer.
 */
package app.coroutines;

public class SupervisorJob extends JobSupport implements ChildJob {
    public final boolean supervisor;

    public SupervisorJob(Job parent) {
        super(true);
        this.initParentJob(parent);
        // Must run after initParentJob, because the walk starts from the parent handle that call
        // sets.
        this.supervisor = checkSupervisor();
    }

    @Override
    public boolean s() {
        return this.supervisor;
    }

    // Walks up the chain of parent jobs and reports whether any of them is a supervisor.
    private boolean checkSupervisor() {
        ChildHandle parentHandle = this.getParentHandle();
        // Any handle that is not a ChildHandleNode, such as NonDisposableHandle, ends the walk and
        // returns false.
        JobNode node = parentHandle instanceof ChildHandleNode ? (ChildHandleNode) parentHandle : null;
        while (node != null) {
            JobSupport job = node.getJob();
            if (job.isSupervisor()) {
                return true;
            }

            ChildHandle handle = job.getParentHandle();
            node = handle instanceof ChildHandleNode ? (ChildHandleNode) handle : null;
        }

        return false;
    }
}
