// Stand-in for kotlinx-coroutines' boxed incomplete state with its list (renamed internals, app/coroutines).
package app.coroutines;

public final class CompletingState {
    public JobStatus list;
}
