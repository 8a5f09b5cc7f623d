package y

import app.vpn.ui.KontaktUiState
import app.vpn.ui.LoadUnreadCountsJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The connection mode sheet's effect: while the sheet is open its server list is the state's
 * servers in the order LoadUnreadCountsJob sorts them (worked out off the main thread); a closed
 * sheet holds none.
 */
class t0_2(
    private val enabled: Boolean,
    private val selection: o0.w0_2,
    private val state: KontaktUiState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : y9.p_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun load() {
        if (!enabled) {
            selection.value = null
            return
        }
        selection.value = withContext(Dispatchers.Default) { LoadUnreadCountsJob(state, null, 0).q(Unit) }
    }
}
