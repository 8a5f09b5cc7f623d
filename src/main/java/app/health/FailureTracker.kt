package app.health

import app.bootstrap.NodeEndpoint
import app.model.HostConfig
import app.policy.RetryState

/**
 * Starting failure counts and the replacement mark. A node seen for the first time starts from
 * the count the server gave for it in the host's assignment, capped at [maxInitialFailures].
 */
class FailureTracker(private val maxInitialFailures: Int) {
    fun initialFailureCount(node: NodeEndpoint, host: HostConfig): Int {
        val assigned = host.assignedNodes.firstOrNull { it.id == node.id } ?: node
        return assigned.failedAttempts.coerceIn(0, maxInitialFailures)
    }

    fun markReplaced(state: RetryState, atMillis: Long): RetryState = state.copy(lastReplacementAtMillis = atMillis)
}
