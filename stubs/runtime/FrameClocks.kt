package runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** Stand-in for Compose's monotonic frame clock under a renamed name: a frame comes every 16 ms; awaitFrame hands the frame time (ns) to the callback. */
class FrameClock {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        delay(16)
        return onFrame(System.nanoTime())
    }
}

/** Stand-in for the frame clock lookup (coroutineContext.monotonicFrameClock) under a renamed name. */
object FrameClocks {
    private val clock = FrameClock()

    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock = clock
}

/** Stand-in for a holder a flow's values are written to, under a renamed name. */
class ValueHolder {
    @JvmField var value: Any? = null
}

/** Stand-in for a composition context installed on a view, under a renamed name: state its recomposer state (a flow). */
class CompositionHost(@JvmField val state: kotlinx.coroutines.flow.Flow<Any?>)
