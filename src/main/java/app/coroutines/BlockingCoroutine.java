package app.coroutines;

import helpers.JobFactory;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BlockingCoroutine<T> extends CompletedJobResult<T> {
    public final Continuation<Unit> coroutine;

    public BlockingCoroutine(CoroutineContext context, Function2<? super ContextProvider2, ? super Continuation<? super T>, ? extends Object> block) {
        // Constructed inactive; the wrapped block runs only when onStart is invoked.
        super(context, false);
        this.coroutine = JobFactory.createCoroutine(block, this, this);
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(this.coroutine, this);
    }
}
