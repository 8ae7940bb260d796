/*
 * Marker for jobs that can be attached to a parent; it adds nothing to Job.
 */
package app.coroutines;

public interface ChildJob extends Job {
}
