// Stand-in for kotlin/kotlinx helpers that R8 merged into one class (renamed internals, app/coroutines): createCoroutineUnintercepted, intercepted, Job().
package helpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JobFactory {
    public static <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation<?> getDispatchContext(Continuation<?> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static CoroutineContext createDefault(Job parent, int mask, Object marker) {
        return JobKt.Job(parent);
    }
}
