/*
 * Probes every profile in parallel and waits for all results; separately, collects one flow from a
 * shared array. A shared counter tracks how many collectors are still running, and whichever
 * collector brings it to zero calls onDone with null.
 */
package app.kontakt.vpn

import app.autoswitch.ProbeTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import app.kontakt.flow.m_2
import java.util.concurrent.atomic.AtomicInteger

private class ParallelSyncJob(
    private val tasks: Array<Flow<*>>,
    private val remaining: AtomicInteger,
    private val onDone: ma.e_2<Any?>,
    private val index: Int
) {
    suspend fun syncProfiles(scope: CoroutineScope, profiles: List<ProbeTarget>, session: ServerProbe, slot: Int): List<Any?> {
        val list = profiles.map { profile ->
            scope.async { ProfileSyncJob(session, slot, profile).invoke() }
        }
        // awaitAll returns results in the same order as profiles and fails as soon as any probe
        // throws.
        return list.awaitAll()
    }

    suspend fun runTask() {
        val completionHandler = m_2(onDone, index)
        try {
            this.tasks[index].collect(completionHandler)
        } finally {
            // The last collector to finish closes the shared channel
            if (this.remaining.decrementAndGet() == 0) {
                this.onDone.a(null)
            }
        }
    }
}
