// Stand-in for kotlinx-coroutines' EventLoop, with the members coroutines/DispatchedContinuation uses.
package app.coroutines;

import containers.ArrayQueue;

public class EventLoop {
    public ArrayQueue queue;

    public boolean isQueueing() {
        return false;
    }

    public void acquire(boolean unconfined) {
    }

    public void release(boolean unconfined) {
    }

    public boolean runNextQueued() {
        return false;
    }
}
