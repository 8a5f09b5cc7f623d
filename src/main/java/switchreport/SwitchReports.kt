/*
 * Turns an auto-switch decision into report text. decisionReason picks the reason that each kind
 * of decision carries. checkFinishedFields builds the check-finished event's string map from the
 * decision, its trigger and the network context, reusing decisionReason for the reason field.
 */
package switchreport

import app.autoswitch.Degraded
import app.autoswitch.Held
import app.autoswitch.ServerRankingContext
import app.autoswitch.SwitchDecision
import app.autoswitch.SwitchFailed
import app.autoswitch.SwitchRejected
import app.autoswitch.SwitchTrigger
import app.autoswitch.Switched

/** Why the decision was taken, as stored in auto-switch-state.json; null when it names none. */
fun decisionReason(decision: SwitchDecision): String? = when (decision) {
    is Degraded -> decision.selection.message
    is Held -> decision.selection.reason.name
    is SwitchFailed -> decision.reason
    is SwitchRejected -> decision.reason
    is Switched -> decision.reason
}

/** The fields of the check-finished event: outcome, reason, trigger, network and probed servers. */
fun checkFinishedFields(decision: SwitchDecision, trigger: SwitchTrigger, network: ServerRankingContext): Map<String, String> {
    // Each decision kind maps to a fixed snake_case label paired with its probed server ids, and
    // the pair is destructured.
    val (result, probed) = when (decision) {
        is Degraded -> "degraded" to decision.probedServerIds
        is Held -> "held" to decision.probedServerIds
        is SwitchFailed -> "switch_failed" to decision.probedServerIds
        is SwitchRejected -> "switch_rejected" to decision.probedServerIds
        is Switched -> "switched" to decision.probedServerIds
    }
    // A null reason becomes an empty string, and ids are joined with commas and no spaces, so ids
    // a and b give "a,b".
    return mapOf(
        "trigger" to trigger.name,
        "result" to result,
        "reason" to (decisionReason(decision) ?: ""),
        "networkType" to network.transport.name,
        "connectivityMode" to network.connectivityMode.name,
        "probedServerIds" to probed.joinToString(","),
    )
}
