/*
 * Suspends until the tracker first reports unmet constraints for a work item, logging each emitted
 * state, and returns that state's reason code.
 */
package app.worker

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

import work.constraints.UnmetConstraints
import work.logging.WorkLog
import work.model.WorkItem
import work.tracking.ConstraintsTracker

public object ConstraintTracking {
    @JvmField public val TAG = WorkLog.tag("ConstraintTrkngWrkr")

    /** Waits for the first unmet-constraints state of [constraints] and returns its reason. */
    public suspend fun checkConstraints(tracker: ConstraintsTracker, constraints: WorkItem): Int {
        // first() stops collecting after the first match; a flow that ends without one makes
        // first() throw NoSuchElementException.
        return tracker.track(constraints)
            .onEach { WorkLog.debug(TAG, "Constraints changed for $constraints") }
            .filterIsInstance<UnmetConstraints>()
            .first()
            .reason
    }
}
