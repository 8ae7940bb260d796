package d3;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class nd implements ThreadFactory {

    public final ThreadFactory a;
    public final AtomicInteger b;

    public nd() {
        this.a = Executors.defaultThreadFactory();
        // The counter starts at 1, so threads are named gads-1, gads-2, and so on. getAndIncrement
        // gives distinct numbers even when threads are created concurrently.
        this.b = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger localCounter = this.b;
        ThreadFactory tf = this.a;
        Thread thread = tf.newThread(runnable);
        thread.setName("gads-" + localCounter.getAndIncrement());
        return thread;
    }
}
