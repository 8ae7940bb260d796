/*
 * Executor that runs each command at once on the calling thread; both branches of kind behave the
 * same.
 */
package app.measurement;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor{

    public final int kind;

    /**
     * Shared instance; its kind of 1 takes the default branch.
     */
    public static final DirectExecutor DIRECT = new DirectExecutor(1);

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            case 0:
                command.run();
                return;
            default:
                command.run();
        }
    }
}
