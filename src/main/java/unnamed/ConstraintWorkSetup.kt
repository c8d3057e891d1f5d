/*
 * Exposes a suspending setup extension on ConstraintTrackingWorker that delegates to the class's
 * static e.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec

internal suspend fun ConstraintTrackingWorker.setup(
    delegate: ListenableWorker,
    constraintsTracker: WorkConstraintsTracker,
    workSpec: WorkSpec,
): Any? {
    // Passes this worker first, then the arguments unchanged, returning e's result untyped.
    return ConstraintTrackingWorker.e(this, delegate, constraintsTracker, workSpec)
}
