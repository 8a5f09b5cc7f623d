package channels

import kotlinx.coroutines.channels.Channel

/** Stand-in for a kotlinx channel under a renamed name; hands on to [channel]. */
class EventChannel(@JvmField val channel: Channel<Any?>) {
    /** trySend: the element on success, [FailedResult] when the channel refused it. */
    fun offer(element: Any?): Any? {
        val result = channel.trySend(element)
        return if (result.isFailure) FailedResult else element
    }
}

/** Stand-in for a failed channel result under a renamed name. */
object FailedResult
