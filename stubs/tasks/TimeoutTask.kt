package tasks

import app.vpn.switcher.VpnSwitchCoordinator
import events.TimeoutKey

/** Stand-in for a scheduled timeout; kind 6 fires once and drops its key from the owner's schedule. */
class TimeoutTask(private val kind: Int, private val owner: VpnSwitchCoordinator, private val key: TimeoutKey) : Runnable {
    override fun run() {
        owner.cancelTimeout(key)
    }
}
