package app.coroutines;

import helpers.JobFactory;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UnitCoroutine extends CoroutineJob {
    public final Continuation<Unit> coroutine;

    /**
     * Passes active as false, so the block built here starts only in onStart. Failures go through
     * CoroutineJob to handleUncaught.
     */
    public UnitCoroutine(CoroutineContext context, Function2<? super ContextProvider2, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, false);
        this.coroutine = JobFactory.createCoroutine(block, this, this);
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(this.coroutine, this);
    }
}
