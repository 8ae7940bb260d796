// Stand-in for kotlinx-coroutines' Incomplete job state (renamed internals, app/coroutines).
package app.coroutines;

public interface JobStatus {
    boolean isActive();
}
