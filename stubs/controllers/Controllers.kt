package controllers

import constraints.ConstraintState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Stand-in for androidx.work's constraint tracker under a renamed name: its listeners, the state it
 * last read, readState to read it now and startTracking to begin watching it.
 */
abstract class ConstraintTracker {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashSet<ControllerListener>()
    @JvmField var currentState: Any? = null

    abstract fun readState(): Any?

    abstract fun startTracking()
}

/** Stand-in for a constraint controller under a renamed name: its tracker, whether a state breaks the constraint, and the stop reason. */
abstract class ConstraintController(@JvmField val tracker: ConstraintTracker) {
    abstract fun isConstrained(state: Any?): Boolean

    abstract fun reason(): Int
}

/** Stand-in for the listener a controller adds to its tracker under a renamed name: it sends each state's verdict to the producer. */
class ControllerListener(@JvmField val controller: ConstraintController, @JvmField val scope: ProducerScope<ConstraintState>)
