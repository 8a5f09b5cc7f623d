package menus

import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stand-in for the block that shows a text context menu as an action mode (a suspend lambda) under
 * a renamed name: it starts the mode on the view's next frame (tasks.DispatchRunnable kind 0) and
 * waits until the session closes or is cancelled; the mode is then finished and the observer stopped.
 */
class ShowMenuBlock(
    private val controller: tasks.ActionModeController,
    private val request: contextmenu.ContextMenuRequest,
    completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun run() {
        controller.observer.start()
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val session = tasks.ActionSession(continuation)
                val start = tasks.DispatchRunnable(controller, tasks.ActionMenuHandler(controller, request, session), session, 0)
                controller.pendingStart = start
                controller.view.post(start)
            }
        } finally {
            controller.pendingStart?.let { controller.view.removeCallbacks(it) }
            controller.pendingStart = null
            controller.actionMode?.finish()
            controller.actionMode = null
            controller.observer.applyHandle?.dispose()
            controller.observer.clear()
        }
    }
}
