// Stand-in for a kotlinx-coroutines job state marker (renamed internals, app/coroutines).
package app.coroutines;

public interface JobState {
}
