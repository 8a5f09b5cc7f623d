/*
 * Decides whether and where an automatic VPN server switch should happen, by probing servers and
 * asking VpnSwitchCoordinator to pick one. buildPlan picks which servers to probe: possibly the
 * current server, then an ordered list of candidates. Periodic triggers probe the whole plan and
 * decide once against the shared health cache. Other triggers probe one server at a time and stop
 * at the first switch or hold decision. Every probe result is merged into request.healthCache, and
 * execute turns the chosen PageResult into a logged SwitchDecision, running the switch through the
 * supplied ServerProbeSource.
 */
package app.autoswitch

import app.kontakt.diagnostics.FlowLogSink
import logging.logError
import logging.logInfo
import logging.logWarning
import app.vpn.policy.SwitchPolicy
import app.vpn.switcher.VpnSwitchCoordinator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import routing.ServerNode

class AutoSwitchCoordinator(
    private val repository: VpnSwitchCoordinator,
    private val prober: Prober,
    private val logger: FlowLogSink,
) {
    /**
     * Supplies the excluded countries, the eligibility check, periodic candidate filtering and
     * candidate ordering used by buildPlan.
     */
    private val policy = SwitchPolicy()
    /**
     * Batch size for non-periodic candidate probing in executePlan; it is also written to the plan
     * log as the probe parallelism.
     */
    private val parallelism = 10
    /**
     * Group size for concurrent probing on periodic checks, so at most two probes are in flight at
     * once.
     */
    private val periodicParallelism = 2

    /**
     * Entry point: returns the final outcome (held, degraded, switched, rejected or failed) along
     * with the ids of the servers probed for this call.
     */
    suspend fun planAndSwitch(
        request: AutoSwitchRequest,
        executor: ServerProbeSource,
    ): SwitchDecision {
        // The plan already leaves out a current server whose health is fresh or otherwise skipped,
        // so the plan can be smaller than the catalog.
        val plan = buildPlan(request)

        if (plan.reason != SwitchTrigger.PERIODIC) {
            return executePlan(plan, request, executor)
        }

        // Periodic checks probe the whole plan first and decide only once afterwards.
        val reports = probeGroups(listOfNotNull(plan.current) + plan.candidates, request, periodicParallelism)
        // The decision below reads the whole cache, so every report has to be merged before
        // selectServer runs.
        request.healthCache.mergeAll(reports)
        val probedServerIds = reports.map { it.serverId }
        reportProbeBatch(request, reports)

        // Unlike decide, this passes the full shared cache, so health from earlier calls also
        // counts, not just the servers probed now.
        val decision =
            repository.selectServer(
                AutoServerSelectionRequest(
                    request.catalog,
                    request.mode,
                    request.currentServerId,
                    request.healthCache,
                    request.context,
                    request.nowEpochMillis,
                ),
            )
        return execute(decision, request, executor, probedServerIds)
    }

    /**
     * Works step by step: after each probe it asks for a decision and returns as soon as one is a
     * switch or a hold. It falls through to a final decision only if every planned server has been
     * probed.
     */
    private suspend fun executePlan(
        plan: ServerProbePlan,
        request: AutoSwitchRequest,
        executor: ServerProbeSource,
    ): SwitchDecision {
        // Holds only health known to this call: the cached report for the current server plus
        // every new probe. Decisions here never see other cached servers.
        val healthByServer = mutableMapOf<String, ServerHealth>()
        // Seeds the map with the current server's cached health, so a skipped current probe can
        // still yield a hold.
        request.currentServerId?.let { currentId -> request.healthCache.find(currentId)?.let { healthByServer[it.serverId] = it } }
        val probedReports = mutableListOf<ServerHealth>()

        plan.current?.let { node ->
            probeAndExecute(
                request = request,
                healthByServer = healthByServer,
                probedReports = probedReports,
                executor = executor,
                node = node,
            )?.let { return it }
        }

        // The current server was left out of the plan (for example throttled after a network
        // change) but has cached health. If that alone gives a hold, no candidates are probed and
        // the probed list is empty.
        if (plan.current == null && healthByServer.isNotEmpty()) {
            val currentDecision = decide(request, HealthRegistry(healthByServer, 0))
            if (currentDecision is HoldDecision) return execute(currentDecision, request, executor, emptyList())
        }

        // Within a batch, firstNotNullOfOrNull probes nodes one after another in sorted order and
        // stops at the first non-null result. A decisive result returns from executePlan at once
        // and skips later batches.
        plan.candidates.chunked(parallelism).forEach { batch ->
            coroutineScope {
                batch.firstNotNullOfOrNull { node ->
                    probeAndExecute(
                        request = request,
                        healthByServer = healthByServer,
                        probedReports = probedReports,
                        executor = executor,
                        node = node,
                    )
                }
            }?.let { return it }
        }

        // Reached only when no probe gave a switch or hold. The last decision uses every report
        // collected, and it may still be a switch or a hold.
        reportProbeBatch(request, probedReports)
        val decision = decide(request, HealthRegistry(healthByServer, 0))
        return execute(decision, request, executor, probedReports.map { it.serverId })
    }

    /**
     * Builds the probe plan. The current node is kept only if it resolves in the catalog and none
     * of the exclusion checks fire. The when expression's string is used only as a non-null marker
     * meaning skip.
     */
    private fun buildPlan(request: AutoSwitchRequest): ServerProbePlan {
        val currentNode =
            request.currentServerId
                ?.let(request.catalog::nodeById)
                ?.takeIf { node ->
                    val excluded = when {
                        request.catalog.isNodeInCountries(node, policy.excludedCountries) -> "excluded_country"
                        !SwitchPolicy.isEligible(node, request.context) -> "ineligible"
                        // Throttle example: a successful current-server probe at 10_000 and a
                        // network change at 12_000 give 2_000 < 3_000, so the current probe is
                        // skipped.
                        request.trigger == SwitchTrigger.NETWORK_CHANGED &&
                            request.lastSuccessfulCurrentProbeAt != null &&
                            request.nowEpochMillis - request.lastSuccessfulCurrentProbeAt < 3_000L -> "network_change_throttled"
                        // Skips re-probing the current server while its cached check is still
                        // fresh. A current server with no cached health is always probed.
                        request.trigger == SwitchTrigger.PERIODIC -> {
                            // Healthy servers are re-probed less often than unhealthy ones.
                            val cached = request.healthCache.find(node.id)
                            if (cached != null) {
                                // The TTL is 600_000 ms for HEALTHY and 60_000 ms otherwise. A
                                // healthy report checked 300_000 ms ago is still fresh and gets
                                // skipped; a degraded one of the same age is probed again.
                                val ttl = if (cached.status == HealthStatus.HEALTHY) 10L * 60L * 1_000L else 60L * 1_000L
                                if (request.nowEpochMillis - cached.checkedAtEpochMillis < ttl) "periodic_cached" else null
                            } else null
                        }
                        else -> null
                    }
                    excluded == null
                }

        // Periodic checks probe at most the 3 best-ranked candidates; other triggers keep every
        // candidate that passes the filters.
        val pageSize = when (request.trigger) {
            SwitchTrigger.PERIODIC -> 3
            else -> Int.MAX_VALUE
        }
        // Candidates leave out the current server and apply the same country and eligibility rules
        // as the current node. Sorting before take makes the periodic page the top 3 by policy
        // order.
        val candidates =
            (request.catalog.nodes as List<ServerNode>)
                .asSequence()
                .filter { it.id != request.currentServerId }
                .filter { !request.catalog.isNodeInCountries(it, policy.excludedCountries) }
                .filter { SwitchPolicy.isEligible(it, request.context) }
                .filter { request.trigger != SwitchTrigger.PERIODIC || policy.shouldProbePeriodicCandidate(it, request.healthCache) }
                .sortedWith(
                    policy.compareCandidates(
                        registry = request.healthCache,
                        nowEpochMillis = request.nowEpochMillis,
                    ),
                ).take(pageSize)
                .toList()

        // The delay is fixed at 0, which matches the delayMillis value logged below.
        val plan = ServerProbePlan(currentNode, candidates, 0L, request.trigger)
        logger.logInfo(
            area = "auto_switch",
            event = "auto_switch_plan_created",
            message = "Auto-switch probe plan created",
            context = mapOf(
                "trigger" to request.trigger.name,
                "mode" to "Auto",
                "transport" to request.context.transport.name,
                "connectivityMode" to request.context.connectivityMode.name,
                "currentServerId" to request.currentServerId.orEmpty(),
                "currentProbePlanned" to (currentNode != null).toString(),
                "candidateCount" to candidates.size.toString(),
                "delayMillis" to 0L.toString(),
                "probeParallelism" to if (request.trigger == SwitchTrigger.PERIODIC) periodicParallelism.toString() else parallelism.toString(),
            ),
        )
        return plan
    }

    /**
     * Each chunk's probes are started together with async and awaited in input order, so the
     * results keep the order of nodes. The next chunk starts only after the whole previous chunk
     * has finished.
     */
    private suspend fun probeGroups(
        nodes: List<ServerNode>,
        request: AutoSwitchRequest,
        parallelism: Int,
    ): List<ServerHealth> =
        nodes
            .chunked(parallelism)
            .flatMap { batch -> coroutineScope { batch.map { node -> async { probeServer(node, request) } }.map { it.await() } } }

    /**
     * Never throws for an ordinary probe failure; it turns it into a DOWN report, so a single bad
     * server cannot abort a batch or the concurrent group around it.
     */
    private suspend fun probeServer(
        node: ServerNode,
        request: AutoSwitchRequest,
    ): ServerHealth =
        try {
            prober.run(node, request.targets)
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as a DOWN server.
            throw cancellation
        } catch (throwable: Exception) {
            // The exception's simple class name becomes the error code. Anonymous classes have a
            // blank simple name, which falls back to the fixed code.
            val safeErrorCode =
                throwable
                    .javaClass
                    .simpleName
                    .ifBlank { "server_probe_failed" }
            logger.logWarning(
                area = "server_probe",
                event = "server_probe_exception",
                message = "Server probe failed before health report",
                context =
                    node.serverTags() +
                        mapOf(
                            "trigger" to request.trigger.name,
                            "errorType" to throwable.javaClass.simpleName,
                        ),
                throwable = throwable,
            )
            // The synthetic report is stamped with the request's time rather than a fresh clock,
            // so its cache age is measured from when the request was made.
            ServerHealth(
                node.id,
                HealthStatus.DOWN,
                node.protocol,
                request.nowEpochMillis,
                safeErrorCode,
                0,
            )
        }

    /**
     * Probes one node, merges the result into the shared cache and the local map and list, then
     * decides using only the local map. It returns null for any other decision type (such as
     * degraded) so the caller moves on to the next node.
     */
    private suspend fun probeAndExecute(
        request: AutoSwitchRequest,
        healthByServer: MutableMap<String, ServerHealth>,
        probedReports: MutableList<ServerHealth>,
        executor: ServerProbeSource,
        node: ServerNode,
    ): SwitchDecision? {
        val health = probeServer(node, request)
        request.healthCache.merge(health)
        healthByServer[health.serverId] = health
        probedReports += health

        val decision = decide(request, HealthRegistry(healthByServer, 0))
        if (decision is SwitchCandidateDecision || decision is HoldDecision) {
            // The batch log and the probed ids cover every server probed so far in this call, not
            // just this node.
            reportProbeBatch(request, probedReports)
            return execute(decision, request, executor, probedReports.map { it.serverId })
        }
        return null
    }

    /**
     * Same selection request as planAndSwitch uses, except that health comes from the given
     * registry instead of the request's cache.
     */
    private fun decide(
        request: AutoSwitchRequest,
        healthRegistry: HealthRegistry,
    ): PageResult =
        repository.selectServer(
            AutoServerSelectionRequest(
                request.catalog,
                request.mode,
                request.currentServerId,
                healthRegistry,
                request.context,
                request.nowEpochMillis,
            ),
        )

    /**
     * Hold and degraded decisions are only logged and wrapped. A candidate decision is handed to
     * executor.probe, and its result decides the final outcome.
     */
    private suspend fun execute(
        decision: PageResult,
        request: AutoSwitchRequest,
        executor: ServerProbeSource,
        probedServerIds: List<String>,
    ): SwitchDecision =
        when (decision) {
            is HoldDecision -> {
                logger.logInfo(
                    area = "auto_switch",
                    event = "auto_switch_held",
                    message = "Auto-switch kept current server",
                    context =
                        mapOf(
                            "reason" to decision.reason.name,
                            "currentServerId" to decision.currentServerId.orEmpty(),
                            "message" to decision.message,
                        ),
                )
                Held(decision, probedServerIds)
            }
            is DegradedDecision -> {
                logger.logWarning(
                    area = "auto_switch",
                    event = "auto_switch_degraded",
                    message = "Auto-switch could not find a safe candidate",
                    context =
                        mapOf(
                            "currentServerId" to decision.currentServerId.orEmpty(),
                            "message" to decision.message,
                        ),
                )
                Degraded(decision, probedServerIds)
            }
            is SwitchCandidateDecision -> {
                logger.logInfo(
                    area = "auto_switch",
                    event = "auto_switch_candidate_selected",
                    message = "Auto-switch selected a candidate",
                    context =
                        decision.candidate.server.serverTags() +
                            mapOf(
                                "fromServerId" to decision.fromServerId.orEmpty(),
                                "toServerId" to decision.candidate.server.id,
                                "candidateScore" to decision.candidate.score.toString(),
                                "reason" to decision.reason,
                            ),
                )

                when (
                    val execution =
                        executor.probe(
                            candidate = decision.candidate,
                            reason = decision.reason,
                        )
                ) {
                    is ProbeSwitched -> {
                        // A switch is recorded only when the executor reports ProbeSwitched;
                        // rejected and failed attempts leave no switch record.
                        repository.recordSwitch(
                            SwitchRecord(
                                decision.fromServerId,
                                decision.candidate.server.id,
                                request.nowEpochMillis,
                                decision.reason,
                            ),
                        )
                        logger.logInfo(
                            area = "auto_switch",
                            event = "auto_switch_completed",
                            message = "Auto-switch completed",
                            context =
                                mapOf(
                                    "fromServerId" to decision.fromServerId.orEmpty(),
                                    "toServerId" to decision.candidate.server.id,
                                    "configId" to execution.configId,
                                    "reason" to decision.reason,
                                ),
                        )
                        Switched(
                            decision.fromServerId,
                            decision.candidate.server.id,
                            decision.reason,
                            execution,
                            probedServerIds,
                        )
                    }
                    is ProbeRejected -> {
                        logger.logWarning(
                            area = "auto_switch",
                            event = "auto_switch_rejected",
                            message = "Auto-switch candidate was rejected by executor",
                            context =
                                mapOf(
                                    "toServerId" to decision.candidate.server.id,
                                    "reason" to decision.reason,
                                    "message" to execution.message,
                                ),
                        )
                        SwitchRejected(
                            decision.candidate.server.id,
                            decision.reason,
                            execution.message,
                            probedServerIds,
                        )
                    }
                    is ProbeFailed -> {
                        logger.logError(
                            area = "auto_switch",
                            event = "auto_switch_failed",
                            message = "Auto-switch candidate failed during execution",
                            context =
                                mapOf(
                                    "toServerId" to decision.candidate.server.id,
                                    "reason" to decision.reason,
                                    "message" to execution.message,
                                ),
                        )
                        SwitchFailed(
                            decision.candidate.server.id,
                            decision.reason,
                            execution.message,
                            probedServerIds,
                        )
                    }
                }
            }
        }

    /**
     * Logs the counts for the four listed statuses next to the total, so a status outside those
     * four appears only in probedCount.
     */
    private fun reportProbeBatch(request: AutoSwitchRequest, reports: List<ServerHealth>) {
        logger.logInfo(
            area = "server_probe",
            event = "server_probe_batch_completed",
            message = "Auto-switch server probe batch completed",
            context =
                mapOf(
                    "trigger" to request.trigger.name,
                    "probedCount" to reports.size.toString(),
                    "healthyCount" to reports.count { it.status == HealthStatus.HEALTHY }.toString(),
                    "degradedCount" to reports.count { it.status == HealthStatus.DEGRADED }.toString(),
                    "downCount" to reports.count { it.status == HealthStatus.DOWN }.toString(),
                    "unknownCount" to reports.count { it.status == HealthStatus.UNKNOWN }.toString(),
                ),
        )
    }
}
