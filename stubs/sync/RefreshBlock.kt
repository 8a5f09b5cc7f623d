package sync

/** Stand-in for a tracker's refresh run as one block on its connection, for [owner]. */
class RefreshBlock(private val tracker: TableTracker, private val owner: Any?, private val continuation: Any?) {
    suspend operator fun invoke(): Any = tracker.refresh(true)
}
