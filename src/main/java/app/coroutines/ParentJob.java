/*
 * Job that is told when one of its children is cancelled and receives that child job.
 */
package app.coroutines;

public interface ParentJob extends Job {
    void childCancelled(CancellableJob job);
}
