/*
 * Job state that is also a one-argument function; subclasses supply handleException for a failure
 * cause.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionHandlerJob implements JobState, Function1 {
    public abstract void handleException(Throwable cause);
}
