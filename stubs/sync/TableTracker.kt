package sync

/**
 * Stand-in for a database invalidation tracker: it collects changed table names, and a refresh
 * hands them to its listeners once.
 */
class TableTracker {
    private val invalidated = LinkedHashSet<String>()
    @JvmField val listeners = Listeners()

    class Listeners {
        private val observers = ArrayList<(RefreshResult) -> Unit>()

        fun add(observer: (RefreshResult) -> Unit) {
            observers += observer
        }

        fun onRefreshed(result: RefreshResult) {
            observers.forEach { it(result) }
        }
    }

    /** Runs refresh blocks on the tracker's connection. */
    class Runner {
        suspend fun run(block: RefreshBlock): Any = block.invoke()
    }

    fun invalidate(table: String) {
        synchronized(invalidated) { invalidated += table }
    }

    fun connectionRunner(): Runner = Runner()

    /** Takes the tables changed since the last refresh. */
    suspend fun refresh(force: Boolean): Any =
        synchronized(invalidated) { RefreshResult(invalidated.toSet()).also { invalidated.clear() } }
}
