package listeners

import controllers.ConstraintController
import controllers.ControllerListener

/** Stand-in for a close handler under a renamed name (kind 7): removes the listener from the controller's tracker. */
class RemoveListener(private val kind: Int, private val controller: ConstraintController, private val listener: ControllerListener) : () -> Unit {
    override fun invoke() {
        synchronized(controller.tracker.lock) { controller.tracker.listeners.remove(listener) }
    }
}
