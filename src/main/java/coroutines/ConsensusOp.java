/*
 * Makes a one-time decision shared by every thread that calls decide(). The first call prepares a
 * value and stores it with compare-and-set unless another thread has already stored one. Each
 * caller then hands that one stored decision to complete(), whichever thread produced it.
 */
package coroutines;

import kotlinx.coroutines.internal.AtomicKt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusOp<T> extends OperationDescriptor {
    private volatile Object _consensus = AtomicKt.NO_DECISION;
    public static final AtomicReferenceFieldUpdater consensusUpdater;

    static {
        consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOp.class, Object.class, "_consensus");
    }

    @Override
    public final Object decide(Object affected) {
        Object decision = ConsensusOp.consensusUpdater.get(this);
        if(decision == AtomicKt.NO_DECISION) {
            // prepare() can run on several threads at once; only one of the prepared values is
            // ever stored.
            Object prepared = this.prepare(((T) affected));
            decision = ConsensusOp.consensusUpdater.get(this);
            if(decision == AtomicKt.NO_DECISION) {
                // the first decision stored wins; a losing attempt reads the stored one
                int flag;
                while(true) {
                    // Retries only while the slot still reads NO_DECISION; when another thread
                    // wins, the loop ends and that value is read back.
                    if(ConsensusOp.consensusUpdater.compareAndSet(this, AtomicKt.NO_DECISION, prepared)) {
                        flag = 1;
                        break;
                    }
                    if(ConsensusOp.consensusUpdater.get(this) != AtomicKt.NO_DECISION) {
                        flag = 0;
                        break;
                    }
                }

                if(flag != 0) {
                    decision = prepared;
                } else {
                    decision = ConsensusOp.consensusUpdater.get(this);
                }
            }
        }

        // Runs for every caller, each time with the same stored decision.
        this.complete(((T) affected), decision);
        return decision;
    }

    public abstract void complete(T arg1, Object arg2);

    public abstract Object prepare(T arg1);


}
