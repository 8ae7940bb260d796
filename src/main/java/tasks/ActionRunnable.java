/*
 * Runs one of three actions, chosen by taskId, on a single target object. Id 0 counts down a
 * latch. Id 1 tears down a test suite's view. Any other id stops a session controller's pending
 * work and refreshes it. Each branch casts target directly, so the target's type must match the
 * id.
 */
package tasks;

import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;


public final class ActionRunnable implements Runnable {
    public final int taskId;

    final public Object target;

    public ActionRunnable(Object target, int taskId) {
        super();
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // A target of the wrong type throws ClassCastException here. A null target passes
                // the cast, and the check on the next line then rejects it.
                CountDownLatch countDownLatch = (CountDownLatch) target;
                Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
                countDownLatch.countDown();
                break;
            case 1:
                com.ironsource.mediationsdk.testSuite.a_2 testSuite = (com.ironsource.mediationsdk.testSuite.a_2) target;
                Intrinsics.checkNotNullParameter(testSuite, "this$0");
                // Child views are removed first, then the view is detached from the activity's
                // container. The field is cleared last, so removeView still receives the
                // reference.
                RelativeLayout relativeLayout = testSuite.c;
                if (relativeLayout != null) {
                    relativeLayout.removeAllViews();
                }

                TestSuiteActivity testSuiteActivity = testSuite.b();
                if (testSuiteActivity != null) {
                    RelativeLayout container = testSuiteActivity.getContainer();
                    if (container != null) {
                        container.removeView(testSuite.c);
                    }
                }

                testSuite.c = null;
                break;
            // Every id other than 0 and 1 lands here, so any new action needs its own case above
            // default.
            default:
                SessionController sessionController = (SessionController) target;
                // The owner's pending task is cancelled and running is cleared before refresh, so
                // refresh sees the stopped state.
                sessionController.owner.pendingTask.cancel();
                sessionController.owner.running = false;
                sessionController.refresh();
                break;
        }
    }
}
