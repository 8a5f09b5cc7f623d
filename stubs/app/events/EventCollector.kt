package app.events

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for the collector of an interaction source's interactions (variant: the kind the
 * caller follows): it keeps the interactions in progress (an end, q.e_2, drops the one it ends) and
 * sets the state to whether any is.
 */
class EventCollector(
    private val items: ArrayList<Any?>,
    private val state: o0.w0_2,
    private val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is q.e_2) items.remove(value.a) else items.add(value)
        state.setValue(items.isNotEmpty())
    }
}
