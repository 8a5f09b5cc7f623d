/*
 * Turns a VPN event stream into delivery outcomes for one target node (sessionId) and config
 * (address). A matching failover that started at or after minTime arms the shared flag. After
 * that, Running on the target config emits COMPLETED. Running on another config, a failure or a
 * stop emits REJECTED only once the flag is armed.
 */
package app.flow

import app.kontakt.vpn.StoppedEvent as Disconnected
import app.kontakt.vpn.FailedState
import app.kontakt.vpn.FailoverSwitching
import app.kontakt.vpn.IdleEvent.INSTANCE as Idle
import app.kontakt.vpn.StoppingEvent as Paused
import app.kontakt.vpn.Reloading
import app.kontakt.vpn.Running
import app.kontakt.vpn.StartingEvent
import app.kontakt.vpn.VpnEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ConnectionEventFilter(
    val downstream: FlowCollector<DeliveryOutcome>,
    val sessionId: String,
    val address: String,
    val minTime: Long,
    // Set once a matching failover has started; later failures then count as rejections.
    val state: z9.q_2,
) : FlowCollector<VpnEvent> {
    override suspend fun emit(value: VpnEvent) {
        var outcome: DeliveryOutcome? = null
        if (value is FailoverSwitching) {
            // All three conditions must hold. For example, a failover to the right node and config
            // that started at 999 does not arm the flag when minTime is 1000.
            if (value.toNodeId == sessionId && value.configId == address && value.startedAtEpochMillis >= minTime) {
                state.element = true
            }
        } else if (value !is Running) {
            if (value is FailedState || value is Disconnected) {
                if (state.element) {
                    outcome = DeliveryOutcome.REJECTED
                }
            } else if (value != Idle && value !is Reloading && value !is StartingEvent && value !is Paused) {
                // Any other event type throws, so a new VpnEvent subtype must be handled in one of
                // these branches.
                throw NoWhenBranchMatchedException()
            }
        } else {
            // A match here emits COMPLETED even when no failover has armed the flag.
            if (value.configId == address) {
                outcome = DeliveryOutcome.COMPLETED
            } else if (state.element) {
                outcome = DeliveryOutcome.REJECTED
            }
        }
        if (outcome != null) {
            downstream.emit(outcome)
        }
    }
}
