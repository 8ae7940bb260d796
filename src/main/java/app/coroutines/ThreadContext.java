/*
 * Thread context bound to one fixed thread, set at construction and returned by getThread.
 */
package app.coroutines;

public final class ThreadContext extends ThreadContextBase {
    public final Thread thread;

    public ThreadContext(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}
