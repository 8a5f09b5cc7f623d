/*
 * Wraps a collector and picks by mode what reaches it: mode 0 forwards only unmet-constraint
 * values, and any other mode reads each value as a store state and forwards its data.
 */
package app.worker

import kotlinx.coroutines.flow.FlowCollector

import store.FinalState
import store.ReadFailure
import store.StoreData
import store.StoreState
import store.Uninitialized

import work.constraints.UnmetConstraints

public class DelegatingCollector(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // Only unmet-constraint states are passed on; everything else is dropped.
            if (value is UnmetConstraints) {
                delegate.emit(value)
            }
            return
        }

        // Outside mode 0, a value that is not a StoreState fails this cast with
        // ClassCastException.
        when (val result = value as StoreState) {
            is ReadFailure -> {
                // A read failure is rethrown into the collecting coroutine rather than emitted.
                throw result.error
            }

            is StoreData -> {
                delegate.emit(result.value)
            }

            else -> {
                // Uninitialized and final states raise IllegalStateException here.
                if (result is Uninitialized || result is FinalState) {
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
