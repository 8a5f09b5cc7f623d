/*
 * Combines several flows: one job per source feeds a shared channel, and each slot keeps its
 * source's latest value. Once every source has delivered at least once, each round of received
 * values passes a fresh copy of all slots to the combiner.
 */
package app.kontakt.flow

import app.kontakt.vpn.ParallelSyncJob
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FanInCollector(
    private val sources: Array<Flow<Any?>>,
    private val spec: () -> Array<Any?>,
    private val combiner: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val output: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {
        val n = sources.size
        if (n == 0) return
        val arr = arrayOfNulls<Any?>(n)
        // The sentinel marks sources that have not yet delivered, so remaining can count them
        // down.
        arr.fill(NO_VALUE, 0, n)
        val ch = Channel<IndexedValue<Any?>>(n)
        val nonClosed = AtomicInteger(n)
        var remaining = n
        var i = 0
        while (i < n) {
            p.launch(block = ParallelSyncJob(sources, i, nonClosed, ch, null))
            i++
        }
        // Round in which each source last delivered a value
        val received = ByteArray(n)
        // Round counter; it is compared with received to detect a second value from one source
        // within a round.
        var t: Byte = 0
        while (true) {
            t = (t + 1).toByte()
            var m = ch.receiveCatching().getOrNull() ?: break
            // Drain what is already queued, but take at most one value per source in this round
            while (true) {
                val m2 = m.index
                val prev = arr.get(m2)
                arr.set(m2, m.value)
                if (prev === NO_VALUE) remaining--
                if (received.get(m2) == t) break
                received.set(m2, t)
                m = ch.tryReceive().getOrNull() ?: break
            }
            // Nothing is emitted until all sources have delivered; each emission gets its own
            // array from spec.
            if (remaining == 0) {
                val results = spec()
                arr.copyInto(results)
                combiner.invoke(output, results)
            }
        }
    }

}
