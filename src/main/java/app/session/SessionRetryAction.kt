/*
 * Claims the holder for a new Mutator bound to the caller's Job, then runs the task lambda under
 * the holder's mutex and returns its result.
 */
package app.session

import app.kontakt.vpn.SuspendTaskLambda
import app.task.TaskReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal class SessionRetryAction(
    private val store: LockPriority,
    private val holder: MutatorLock,
    private val config: SuspendTaskLambda,
    private val extra: TaskReceiver
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The `!!` throws if the scope's context has no Job.
        val mutator = Mutator(store, scope.coroutineContext[Job]!!)
        MutatorLock.claim(holder, mutator)
        return holder.mutex.withLock {
            try {
                config(extra)
            } finally {
                // Release ownership only if no other mutator has taken over meanwhile.
                holder.current.compareAndSet(mutator, null)
            }
        }
    }
}
