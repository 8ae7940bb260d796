/*
 * A Runnable posted for later, whose kind picks the action. Only kind 1 acts, clearing the home
 * screen's exitPending flag, and target must then be a PhotoBaseActivity or the cast fails.
 */
package app.bodyshape.task;

import app.bodyshape.activity.PhotoBaseActivity;

/**
 * Runs later on the main thread; kind 1 ends the home screen's exit window, so a back press after
 * it only shows the toast again.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((PhotoBaseActivity) target).exitPending = false;
        }
    }
}
