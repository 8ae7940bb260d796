/*
 * Wraps the JDK's default thread factory and renames each thread it makes with a running counter.
 */
package d3;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final AtomicInteger threadNumber;

    public GadsThreadFactory() {
        this.delegate = Executors.defaultThreadFactory();
        // The counter starts at 1, so threads are named gads-1, gads-2, and so on. getAndIncrement
        // gives distinct numbers even when threads are created concurrently.
        this.threadNumber = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The delegate's settings are kept, so the threads are non-daemon with normal priority;
        // only the name is replaced.
        Thread thread = this.delegate.newThread(runnable);
        thread.setName("gads-" + this.threadNumber.getAndIncrement());
        return thread;
    }
}
