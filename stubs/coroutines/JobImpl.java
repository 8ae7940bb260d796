// Stand-in for the kotlinx-coroutines job base that app/coroutines/RootJob extends (renamed internals).
package coroutines;

public abstract class JobImpl {
    public abstract Object getJob();
}
