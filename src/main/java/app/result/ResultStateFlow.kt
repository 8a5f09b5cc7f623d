/*
 * Holds a state value built from the initial value and reports a snapshot after each refresh.
 * refresh walks every step, then clears isRefreshing and passes onResult the current state plus
 * whether the coroutine is still active.
 */
package app.result

import androidx.lifecycle.a1_2
import app.kontakt.support.SupportContext
import app.vpn.ui.FirstRunStep
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import o0.g1_2
import o0.h2_2
import o0.p_2

class ResultStateFlow(
    val items: List<ResultStep>,
    initial: Any?,
    val fs: FirstRunStep,
    helper: a1_2,
    val onResult: (ResultSnapshot) -> Unit,
    support: SupportContext,
) : h2_2 {
    val state: g1_2 = p_2.r(initial)
    var isRefreshing = true
    override fun getValue(): Any? =
        state.value

    suspend fun refresh() {
        try {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                // Fails on a null step.
                iterator.next().javaClass
            }
        } catch (e: Throwable) {
            // The failure path reports the same snapshot before rethrowing, so onResult runs
            // whether or not the walk succeeds.
            val active = coroutineContext.isActive
            isRefreshing = false
            onResult(ResultSnapshot(state.value, active))
            throw e
        }
        val active = coroutineContext.isActive
        isRefreshing = false
        onResult(ResultSnapshot(state.value, active))
    }
}
