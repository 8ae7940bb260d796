/*
 * Job that always reports itself as active, returns itself as its own job, and prints as its
 * JobImpl base does.
 */
package app.coroutines;

import coroutines.JobImpl;

public final class RootJob extends JobImpl implements JobStatus {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public RootJob getJob() {
        return this;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
