package androidx.lifecycle

import app.vpn.ui.VpnViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launchable view model task chosen by kind: 20 links the device with the access key in second
 * ("Link account"), 21 sends a code to the e-mail in second ("Send code"); 17 waits for taps.
 */
class i0_2(
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 17: the tap handlers (second, third) of a pointer input scope (first). */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Int) :
        this(first, second, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // The stand-in pointer input scope delivers no taps, so kind 17 has none to hand on.
        if (kind == 17) return
        val viewModel = first as VpnViewModel
        when (kind) {
            20 -> viewModel.claimAccessKey(second as String)
            else -> viewModel.requestEmailOtp(second as String)
        }
    }
}
