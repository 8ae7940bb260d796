/*
 * Performs one step for a ConstraintTrackingWorker while holding the lock object in its field p.
 * If its flag q is set, it calls b(); otherwise it passes the stored future to the k method of its
 * field r.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import futures.SettableResult;

public class TrackingWorkRunnable implements Runnable {
	public final ConstraintTrackingWorker worker;
	public final SettableResult future;
	
	public TrackingWorkRunnable(ConstraintTrackingWorker worker, SettableResult future) {
		this.worker = worker;
		this.future = future;
	}
	
	@Override
	public void run() {
		synchronized (worker.p) {
			if (worker.q) {
				worker.b();
			} else {
				worker.r.k(future);
			}
		}
	}
	
}
