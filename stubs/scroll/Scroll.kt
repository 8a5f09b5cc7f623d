package scroll

import kotlinx.coroutines.channels.Channel
import priority.MutationPriority

/** Stand-in for a scroll event under a renamed name: its delta. */
class ScrollEvent(@JvmField val delta: Float)

/** Stand-in for the scroll settings keys under a renamed name. */
object ScrollKeys {
    const val PRIMARY = "primary"
    const val SECONDARY = "secondary"
}

/** Stand-in for scroll settings under a renamed name: a float value by key (1 when unset). */
class ScrollSettings {
    @JvmField val values = HashMap<String, Float>()

    fun floatValue(key: String): Float = values[key] ?: 1f
}

/** Stand-in for a scrollable target under a renamed name: scroll runs the block at a priority; consumed keeps the scrolled total. */
class ScrollTarget {
    @JvmField var consumed = 0f

    suspend fun scroll(priority: MutationPriority, block: suspend (Any?) -> Any?) {
        block(this)
    }
}

/** Stand-in for a scroll handle under a renamed name: its target. */
class ScrollHandle(@JvmField val target: ScrollTarget)

/** Stand-in for the queue of mouse-wheel scroll events under a renamed name: dispatch scrolls the target by each event's delta, scaled by the settings. */
class ScrollEventQueue(@JvmField val target: ScrollTarget) {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val settings = ScrollSettings()
    @JvmField var activeEvent: ScrollEvent? = null

    companion object {
        @JvmStatic
        fun dispatch(queue: ScrollEventQueue, target: ScrollTarget, event: ScrollEvent, primary: Float, secondary: Float) {
            queue.activeEvent = event
            target.consumed += event.delta * primary * secondary
        }
    }
}
