package popup

import android.view.View

/** Stand-in for a popup's window view under a renamed name: its anchor, its place on screen, and updatePosition to follow the anchor. */
class PopupWindowView(@JvmField val anchorView: View) {
    @JvmField val locationOnScreen = IntArray(2)
    @JvmField var isAttachedToWindow = false
    @JvmField var positionUpdates = 0

    fun updatePosition() {
        positionUpdates++
    }
}

/** Stand-in for the popup's per-frame callback under a renamed name (the frame time is not needed). */
class PopupFrameCallback private constructor() : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}

    companion object {
        @JvmField val INSTANCE = PopupFrameCallback()
    }
}

/** Stand-in for a cancellation handler under a renamed name (kind 2: the input session's service forgets its active session). */
class CancellationCallback(private val kind: Int, private val scope: Any?, private val owner: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (owner as platform.InputSessionOwner).inputService.activeSession.set(null)
    }
}
