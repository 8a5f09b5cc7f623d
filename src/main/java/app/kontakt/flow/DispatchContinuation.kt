package app.kontakt.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DispatchContinuation private constructor(
    private val kind: Int,
    private val flow: FlowContext,
    private val block: FlowCollector<Any?>,
    private val input: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 runs the transform once for the given value.
     */
    constructor(flow: FlowContext, block: FlowCollector<Any?>, input: Any?) : this(0, flow, block, input)

    /**
     * Kind 1 collects upstream; input stays null because values come from the flow.
     */
    constructor(flow: FlowContext, block: FlowCollector<Any?>) : this(1, flow, block, null)

    override suspend fun invoke(p: CoroutineScope) {
        when (kind) {
            // Applies the transform to a single upstream value
            0 -> flow.context.invoke(block, input)
            // Collects upstream, launching the transform for each value in place of the previous one
            else -> {
                var previous: Job? = null
                flow.upstream.collect { value ->
                    previous?.cancelAndJoin()
                    // Cancel is requested and awaited, so the previous transform has finished
                    // before this one starts.
                    previous = p.launch(block = DispatchContinuation(flow, block, value))
                }
            }
        }
    }

}
