/*
 * Probes every server node concurrently and folds each result, in arrival order, into the
 * request's health cache and the caller's maps, asking the coordinator after each one whether to
 * act. A switch with a target, or a stop, ends collection early and returns the applied decision.
 */
package app.autoswitch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import routing.ServerNode

class MergeCollector(
    private val requests: List<ServerNode>,
    private val scope: AutoSwitchCoordinator,
    private val cache: AutoSwitchRequest,
    private val entries: MutableMap<String, ServerHealth>,
    private val sink: MutableList<ServerHealth>,
    private val config: ServerProbeSource
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p0: CoroutineScope): Any? {
        // Unlimited capacity lets every probe send its result without suspending, even while the
        // loop below is busy merging.
        val channel = Channel<ServerHealth>(Channel.UNLIMITED)
        val list = requests.map { node ->
            p0.launch {
                channel.send(scope.probe(cache, node))
            }
        }
        try {
            val probeCount = requests.size
            var i = 0
            while (i < probeCount) {
                val health = channel.receive()
                val table = cache.healthCache
                // Builds a new map in which this server's entry is the merge of its previous
                // cached value with the fresh health.
                table.servers = table.servers + Pair(health.serverId, table.run { merge(this.servers.get(health.serverId), health) })
                // A repeated server id overwrites its entry here, while sink keeps every result.
                entries.put(health.serverId, health)
                sink.add(health)
                // Stop probing as soon as the collected results lead to a decision
                when (val decision = this.scope.decide(cache, HealthCache(entries))) {
                    is SwitchDecision -> if (decision.target != null) {
                        // Cancelling first stops unfinished probes from adding results after the
                        // decision.
                        list.forEach { it.cancel() }
                        scope.reportResults(cache, sink)
                        // Server ids are passed in arrival order, duplicates included.
                        return scope.applyDecision(decision, cache, config, sink.map { it.serverId })
                    }
                    is StopDecision -> {
                        list.forEach { it.cancel() }
                        scope.reportResults(cache, sink)
                        return scope.applyDecision(decision, cache, config, sink.map { it.serverId })
                    }
                    is WaitDecision -> Unit
                }
                i++
            }
        } finally {
            list.forEach { it.cancel() }
            channel.close()
        }
        // Reached only when every node reported and each decision was a wait or a switch without a
        // target.
        return null
    }

}
