package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

internal suspend fun ConstraintTrackingWorker.setup(
    delegate: androidx.work.d,
    constraintsTracker: WorkConstraintsTracker,
    workSpec: WorkSpec,
): Any? {
    // Passes this worker as the first argument and returns the result unchanged.
    return ConstraintTrackingWorker.e(this, delegate, constraintsTracker, workSpec)
}
