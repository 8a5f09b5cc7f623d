package collectors

import kotlinx.coroutines.flow.FlowCollector
import runtime.ValueHolder

/** Stand-in for a flow collector under a renamed name (kind 1): each value goes into the holder. */
class ValueCollector(private val holder: ValueHolder, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.value = value
    }
}
