package app.kontakt.vpn

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * A helper coroutine chosen by kind, launched beside a receive (SuspendTask kind 0): kind 1 keeps
 * running until the receive ends and cancels it.
 */
class VpnTask(private val arity: Int, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
