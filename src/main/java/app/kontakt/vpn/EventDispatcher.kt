package app.kontakt.vpn

import kotlinx.coroutines.channels.Channel

/** Hands the VPN events queued on events, in order, to each listener (case 1 of SuspendDispatchLambda drains the queue). */
class EventDispatcher {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val listeners = java.util.concurrent.CopyOnWriteArrayList<(VpnEvent) -> Unit>()

    companion object {
        @JvmStatic
        fun handleEvent(dispatcher: EventDispatcher, event: VpnEvent) {
            for (listener in dispatcher.listeners) {
                listener(event)
            }
        }
    }
}
