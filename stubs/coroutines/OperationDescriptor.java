// Stand-in for kotlinx-coroutines' OpDescriptor, as coroutines/ConsensusOp overrides it.
package coroutines;

public abstract class OperationDescriptor {
    public abstract Object decide(Object affected);
}
