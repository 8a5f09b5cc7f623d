package ordering

import app.autoswitch.ScoredServer

/**
 * A comparator chained after [previous]: ties there are broken by this link's key. Kind 5 orders
 * scored servers by latency (unmeasured last), kind 6 by server id.
 */
class ComparatorLink(private val kind: Int, private val previous: Comparator<in ScoredServer>) : Comparator<ScoredServer> {
    override fun compare(first: ScoredServer, second: ScoredServer): Int {
        val earlier = previous.compare(first, second)
        if (earlier != 0) return earlier
        return when (kind) {
            5 -> compareValues(first.health.latencyMillis ?: Long.MAX_VALUE, second.health.latencyMillis ?: Long.MAX_VALUE)
            else -> compareValues(first.server.id, second.server.id)
        }
    }
}
