package app.kontakt.support2

import app.vpn.ui.BillingStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The power button's reset effect (kind 16), restarted whenever its override changes: a notice
 * (no network, subscription) clears itself after a few seconds, a pending connect or disconnect
 * after a longer wait, in case the tunnel never reports back.
 */
class SuspendTaskLambda(
    private val overrideState: runtime.MutableValue,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : functions.Action2, y9.p_2 {
    override fun g(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { reset() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun reset() {
        val shown = overrideState.value as BillingStatus? ?: return
        val pending = shown == BillingStatus.Connect || shown == BillingStatus.Disconnect
        delay(if (pending) PENDING_TIMEOUT_MS else NOTICE_MS)
        if (overrideState.value == shown) overrideState.value = null
    }

    private companion object {
        const val NOTICE_MS = 3_000L
        const val PENDING_TIMEOUT_MS = 20_000L
    }
}
