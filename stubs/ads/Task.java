// Stand-in for a Google Mobile Ads internal.
package ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Task {
    public Method method;
    public TaskState target;

    public Task(Object p0, String p1, String p2, Object p3, int p4, int p5) {
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
