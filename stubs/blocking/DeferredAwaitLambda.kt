package blocking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Stand-in for a coroutine library block under a renamed name: awaits the deferred (kind 3). */
class DeferredAwaitLambda(
    private val deferred: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (deferred as Deferred<*>).await()
}
