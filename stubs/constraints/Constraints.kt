package constraints

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for androidx.work's constraint states under renamed names. */
sealed class ConstraintState

/** The constraints are met. */
class ConstraintsSatisfied private constructor() : ConstraintState() {
    companion object {
        @JvmField val INSTANCE = ConstraintsSatisfied()
    }
}

/** The constraints are not met, with the stop reason. */
data class ConstraintsUnmet(@JvmField val reason: Int) : ConstraintState()

/** The network constraint controller's log tag. */
object NetworkConstraintLog {
    const val TAG = "NetworkRequestConstraintController"
}

/** Stand-in for a flow collector under a renamed name (kind 2: an indication node's interactions, handled in the node's scope). */
class ScopedCollector(private val kind: Int, private val node: Any, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (node as indication.IndicationNode).handled.add(value)
    }
}
