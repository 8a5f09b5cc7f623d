package sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stand-in for the UI library's MutatorMutex under a renamed name: mutate runs a block under the
 * lock after cancelling the block that holds it, so the newest session wins.
 */
class SessionMutex {
    private val mutex = Mutex()
    private var current: Job? = null

    suspend fun mutate(scope: CoroutineScope, block: suspend () -> Unit) {
        val job = scope.coroutineContext[Job]
        synchronized(this) {
            current?.cancel()
            current = job
        }
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this) {
                    if (current === job) current = null
                }
            }
        }
    }
}
