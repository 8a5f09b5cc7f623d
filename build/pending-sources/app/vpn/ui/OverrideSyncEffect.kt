package app.vpn.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The power button's sync effect (kind 3): a pending connect or disconnect tap stops overriding the
 * button once the tunnel has reached the state it asked for, and the no-network notice once the
 * network is back.
 */
class OverrideSyncEffect(
    private val state: KontaktUiState,
    private val overrideState: runtime.MutableValue,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : functions.Action2, y9.p_2 {
    override fun g(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { sync() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private fun sync() {
        val settled = when (overrideState.value as BillingStatus?) {
            BillingStatus.Connect -> state.connectionStatus == ConnectionState.Connected
            BillingStatus.Disconnect -> state.connectionStatus == ConnectionState.Disconnected
            BillingStatus.NoNetwork -> state.networkStatus == ConnectivityState.Available
            else -> false
        }
        if (settled) overrideState.value = null
    }
}
