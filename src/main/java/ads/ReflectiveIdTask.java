/*
 * Reads a Long once per process by invoking a reflected static method, keeps it in a static field,
 * and stores it into the target's SignalMessage builder.
 */
package ads;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveIdTask extends Task {
    public static volatile Long cachedId;
    public static final Object lock = new Object();

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: volatile lets the unlocked check see a value published by
        // another thread, and the inner check stops two threads from both invoking the method.
        if (cachedId == null) {
            synchronized (lock) {
                if (cachedId == null) {
                    cachedId = (Long) method.invoke(null);
                }
            }
        }

        // The write into the builder happens under the target's monitor.
        synchronized (target) {
                TaskState state = target;
                long longValue = cachedId;
                state.lock();
                SignalMessage.setIdValue((SignalMessage) state.builder, longValue);
        }
    }

    public ReflectiveIdTask(TaskContext context, TaskCallback callback, int i) {
        super(context, "ttuIHg/yfWDxJlotLoMLf9WBnVTbWFFKY03C8KHR8FAhIQHccw4LaDLJatYkpo23", "xLOAO7msIR4UFUyldUn5stL2wwbLdISu2CSlTLg4f6Q=", callback, i, 44);
    }
}
