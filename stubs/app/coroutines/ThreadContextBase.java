// Stand-in for kotlinx-coroutines' event loop base with its thread (renamed internals, app/coroutines).
package app.coroutines;

public abstract class ThreadContextBase {
    public abstract Thread getThread();
}
