package trackers

/** The constraint trackers' log tag under a renamed name. */
object TrackerLog {
    const val TAG = "ConstraintTracker"
}
