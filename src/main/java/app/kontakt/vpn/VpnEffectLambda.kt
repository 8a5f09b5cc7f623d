package app.kontakt.vpn

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * The info screen's traffic effect (kind 29): while the screen is shown, the usage state is read
 * again from the store every few seconds, as often as the VPN service records it.
 */
class VpnEffectLambda(
    private val store: TrafficUsageStore,
    private val usageState: o0.w0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : y9.p_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { refresh() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun refresh() {
        while (coroutineContext.isActive) {
            usageState.value = TrafficUsageStore.readUsage(store.preferences, a.CompatHelpers.formatYearMonth(System.currentTimeMillis()))
            delay(REFRESH_MS)
        }
    }

    private companion object {
        const val REFRESH_MS = 5_000L
    }
}
