package app.kontakt.vpn

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the database library's blocking runner's task under a renamed name: runs the block
 * in the scope it is started in and completes the deferred with its result or its failure.
 */
class SuspendTaskLambda(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.complete((block as suspend (CoroutineScope) -> Any?).invoke(scope))
        } catch (failure: Throwable) {
            deferred.completeExceptionally(failure)
        }
    }
}
