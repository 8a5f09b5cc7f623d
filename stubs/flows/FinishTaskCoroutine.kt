package flows

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the activity library's follow-up after finishAndRemoveTask under a renamed name:
 * the task is already gone, so nothing is left to do in this host.
 */
class FinishTaskCoroutine(arity: Int, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
