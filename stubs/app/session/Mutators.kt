package app.session

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Stand-in for a mutation priority (MutatePriority): a later mutation may take over from one of lower or equal rank. */
enum class LockPriority { Default, UserInput, PreventUserInput }

/** Stand-in for one mutation in progress: its priority and the job that runs it. */
class Mutator(val priority: LockPriority, val job: Job) {
    fun canInterrupt(other: Mutator) = priority >= other.priority

    fun cancel() = job.cancel(kotlinx.coroutines.CancellationException("Mutation interrupted"))
}

/** Stand-in for a mutator mutex (MutatorMutex): one mutation runs at a time; claim makes a mutation the current one. */
class MutatorLock {
    val current = AtomicReference<Mutator?>(null)
    val mutex = Mutex()

    companion object {
        /** Makes the mutator current, cancelling the one it takes over from; throws when that one has a higher priority. */
        fun claim(lock: MutatorLock, mutator: Mutator) {
            while (true) {
                val old = lock.current.get()
                if (old != null && !mutator.canInterrupt(old)) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (lock.current.compareAndSet(old, mutator)) {
                    old?.cancel()
                    return
                }
            }
        }
    }
}
