package app.vpn.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The servers screen's effect (kind 0): its server list is the state's servers in the order
 * LoadUnreadCountsJob sorts them, worked out off the main thread.
 */
class ServersEffect(
    private val selection: o0.w0_2,
    private val state: KontaktUiState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : y9.p_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun load() {
        selection.value = withContext(Dispatchers.Default) { LoadUnreadCountsJob(state, null, kind).q(Unit) }
    }
}
