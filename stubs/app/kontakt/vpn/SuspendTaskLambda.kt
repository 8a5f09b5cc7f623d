package app.kontakt.vpn

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for a merged suspend lambda of the libraries under a renamed name, by kind. Kind 0 is
 * the database library's blocking runner's task: it runs the block in the scope it is started in
 * and completes the deferred with its result or its failure. Kind 8 is the text selection
 * magnifier's animation effect: the stand-in does not animate, so the animatable takes the target
 * state's value at once.
 */
class SuspendTaskLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(deferred: CompletableDeferred<Any?>, block: Any, completion: Continuation<*>?) : this(deferred, block, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 8) {
            (second as animatable.Animatable).snapTo((first as runtime.ValueState).value)
            return
        }
        val deferred = first as CompletableDeferred<Any?>
        try {
            deferred.complete((second as suspend (CoroutineScope) -> Any?).invoke(scope))
        } catch (failure: Throwable) {
            deferred.completeExceptionally(failure)
        }
    }
}
