package invalidation

/** Stand-in for the database library's invalidation tracker under a renamed name: refresh tells its observers once more. */
class InvalidationObserver(private val onRefresh: () -> Unit) {
    @JvmField var refreshes = 0

    companion object {
        @JvmStatic
        fun refresh(observer: InvalidationObserver) {
            observer.refreshes++
            observer.onRefresh()
        }
    }
}
