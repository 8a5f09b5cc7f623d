/*
 * Evaluates one round of probe results for a host. It validates the retry policy, folds each
 * result into a copied RetryState keyed by node id, and decides whether the host's group needs
 * replacement nodes. Outcomes are reported to the repository before any replacement is requested.
 * A reporting failure returns early, so no replacement is requested in that case. The returned
 * state is marked replaced only when the replacement response lists replaced nodes or carries a
 * higher revision.
 */
package app.policy

import app.data.NodeRepository
import app.health.FailureTracker
import app.model.ApiResult
import app.model.HostConfig

/**
 * Updates per-node failure counts from probe results, reports the outcomes
 * for the host's group and requests replacement nodes when too many of the
 * assigned nodes are failing.
 */
class RetryPolicyEvaluator(
    private val repository: NodeRepository
) {
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Throws [IllegalArgumentException] when the host's retry policy is invalid.
     */
    suspend fun evaluate(
        host: HostConfig,
        context: RetryState,
        pool: List<ProbeResult>
    ): EvaluationResult {
        val policy = host.policy
        val identity = host.group
        val groupId = identity.id
        val minFailedAttempts = policy.minFailedAttempts
        val thresholdPercent = policy.replacementThresholdPercent
        // Minutes become milliseconds, so 5 minutes gives 300000; negative minutes fail the check
        // below.
        val cooldownMillis = policy.replacementCooldownMinutes * 60000L
        require(minFailedAttempts > 0) { "minFailedAttempts must be positive" }
        require(thresholdPercent in 1..100) { "replacementThresholdPercent must be 1..100" }
        require(cooldownMillis >= 0L) { "replacementCooldownMillis must be non-negative" }
        val tracker = FailureTracker(10)
        val now = clock()

        // An empty or all-offline pool keeps the context unchanged and produces no outcomes, so
        // reporting is skipped further down.
        val evaluation = if (pool.isEmpty() || pool.all { it.mode == NetworkMode.OFFLINE }) {
            Evaluation(context, emptyList(), null)
        } else {
            val outcomes = ArrayList<ProbeOutcome>()
            var updated = context
            // Sorting by node id fixes the order of outcomes and state updates. A duplicate id
            // reads the entry written just before it, so its failures accumulate.
            for (result in pool.sortedWith(compareBy<ProbeResult> { it.node.id })) {
                val node = result.node
                val mode = result.mode
                val previous = updated.nodes[node.id]
                var status = result.status
                // Offline results, and non-successful results from "standard" nodes in
                // LTE_WHITELIST_ONLY mode, are recorded as SKIPPED, so their count follows
                // SKIPPED's ordinal.
                if (mode == NetworkMode.OFFLINE ||
                    mode == NetworkMode.LTE_WHITELIST_ONLY && node.nodeClass == "standard" && status != ProbeStatus.SUCCESS
                ) {
                    status = ProbeStatus.SKIPPED
                }
                // Ordinal 0 resets the count, 1 and 2 add a failure, 3 and 4 keep it.
                val failures = when (status.ordinal) {
                    0 -> 0
                    // A node without an earlier entry starts from the tracker's initial count; an
                    // earlier count of 2 plus a failure gives 3.
                    1, 2 -> (previous?.failureCount ?: tracker.initialFailureCount(node, host)) + 1
                    3, 4 -> previous?.failureCount ?: tracker.initialFailureCount(node, host)
                    else -> throw NoWhenBranchMatchedException()
                }
                val health = NodeHealth(result.node, failures, status, result.reason, result.message, result.code)
                // Adding to the map replaces any entry for the same id and leaves the original
                // context untouched.
                updated = updated.copy(nodes = updated.nodes + (health.node.id to health))
                var details = result.details
                // Marks the suppressed outcome so the report shows why the failure was not
                // counted.
                if (status == ProbeStatus.SKIPPED && mode == NetworkMode.LTE_WHITELIST_ONLY && node.nodeClass == "standard") {
                    details = details + ("suppressedReason" to "lte_whitelist_only_standard_node")
                }
                outcomes.add(
                    ProbeOutcome(node.id, result.mode, status, result.message, result.code, result.reason, details)
                )
            }

            // The request's mode comes from the first result in the unsorted pool; if that one is
            // offline, no request is made.
            val mode = pool.first().mode
            val request = if (mode != NetworkMode.OFFLINE) {
                val assigned = host.assignedNodes
                if (!groupId.isBlank()) {
                    val configured = identity.targetSize.takeIf { it > 0 }
                    // Configured 0 with 3 assigned gives 3; configured 5 with 3 assigned gives 5;
                    // with nothing assigned the target is still 1.
                    val target = (configured?.coerceAtLeast(assigned.size) ?: assigned.size).coerceAtLeast(1)
                    val assignedIds = assigned.map { it.id }.toSet()
                    // Health entries for nodes no longer assigned are ignored here.
                    val tracked = updated.nodes.values.filter { it.node.id in assignedIds }
                    // Candidates are listed most failures first.
                    val candidates = tracked
                        .filter { it.failureCount >= minFailedAttempts }
                        .filterNot { mode == NetworkMode.LTE_WHITELIST_ONLY && it.node.nodeClass == "standard" }
                        .sortedWith(compareByDescending<NodeHealth> { it.failureCount })
                        .map {
                            ReplacementCandidate(
                                it.node.id, it.node.stableFingerprint, it.node.endpoint, it.node.port,
                                it.node.countryCode, it.node.nodeClass, it.failureCount, it.reason
                            )
                        }
                    val trackedIds = tracked.map { it.node.id }.toSet()
                    // Assigned nodes with no health entry yet count as usable.
                    val untracked = assigned.count { it.id !in trackedIds }
                    // Standard nodes in LTE_WHITELIST_ONLY mode always count as healthy; otherwise
                    // only ordinals 0 and 3 do.
                    val healthy = tracked.count {
                        if (mode == NetworkMode.LTE_WHITELIST_ONLY && it.node.nodeClass == "standard") {
                            true
                        } else {
                            when (it.status.ordinal) {
                                0, 3 -> true
                                1, 2, 4 -> false
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    val usable = minOf(healthy + untracked, assigned.size)
                    val projected = minOf(candidates.size + usable, assigned.size)
                    // Smallest number of usable nodes that keeps the failing share below the threshold.
                    val minUsable = ((100 - thresholdPercent) * target.coerceAtLeast(1) + 99) / 100
                    // With threshold 50 and target 4, minUsable is (200+99)/100 = 2, so 1 usable
                    // node gives a shortfall of 3.
                    val shortfall = (if (usable < minUsable) target - usable else 0).coerceAtLeast(0)
                    // Integer form of candidates/target >= threshold%; 2 of 4 at 50 gives 200 >=
                    // 200, which is true.
                    val overThreshold = candidates.size * 100 >= target * thresholdPercent
                    val lastReplacement = updated.lastReplacementAtMillis
                    // A null timestamp means no replacement has been recorded, so there is no
                    // cooldown.
                    val inCooldown = lastReplacement != null && now - lastReplacement < cooldownMillis
                    // A shortfall alone forces a request past both the threshold and the cooldown.
                    // Otherwise a request needs failing candidates, the threshold reached and no
                    // active cooldown.
                    if ((candidates.isNotEmpty() || shortfall != 0) &&
                        (overThreshold || shortfall != 0) &&
                        (!inCooldown || shortfall != 0)
                    ) {
                        // The requested count is the larger of the candidates and the shortfall.
                        ReplacementRequest(
                            groupId, identity.version, mode, candidates,
                            maxOf(candidates.size, shortfall), projected, target
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            Evaluation(updated, outcomes, request)
        }

        // A blank group or no outcomes yields 0 accepted without calling the repository.
        val accepted = if (groupId.isBlank() || evaluation.outcomes.isEmpty()) {
            0
        } else {
            // A failed report returns at once, carrying the updated state and the error.
            when (val response = repository.reportOutcomes(groupId, evaluation.outcomes)) {
                is ApiResult.Success -> response.value.accepted
                is ApiResult.Failure -> return EvaluationResult(evaluation.state, 0, null, response.error)
            }
        }

        val request = evaluation.request ?: return EvaluationResult(evaluation.state, accepted, null, null)
        return when (val response = repository.requestReplacement(request)) {
            is ApiResult.Success -> {
                val replacement = response.value
                // A response with no replaced nodes and no newer revision keeps the state, so the
                // cooldown timestamp is not reset.
                val state = if (replacement.replacedNodes.isEmpty() && replacement.revision <= request.revision) {
                    evaluation.state
                } else {
                    // The clock is read again here, so the mark uses the time after the request
                    // returned rather than the earlier `now`.
                    tracker.markReplaced(evaluation.state, clock())
                }
                EvaluationResult(state, accepted, replacement, null)
            }
            is ApiResult.Failure -> EvaluationResult(evaluation.state, accepted, null, response.error)
        }
    }
}
