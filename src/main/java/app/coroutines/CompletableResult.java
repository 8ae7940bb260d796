/*
 * Job whose finished value can be read through getCompleted.
 */
package app.coroutines;

public interface CompletableResult<T> extends Job {
    T getCompleted();
}
