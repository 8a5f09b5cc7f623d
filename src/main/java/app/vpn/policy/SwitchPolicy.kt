package app.vpn.policy

import app.autoswitch.ConnectivityMode
import app.autoswitch.HealthAwareComparator
import app.autoswitch.HealthRegistry
import app.autoswitch.HealthStatus
import app.autoswitch.NetworkType
import app.autoswitch.ServerRankingContext
import ordering.ComparatorFunction
import routing.NodeKind
import routing.RestrictedCountries
import routing.ServerNode

/**
 * Which servers an auto-switch may plan and in which order it probes them: never servers in the
 * countries excluded from AUTO, only whitelist servers on an LTE whitelist network, checked
 * healthy servers first, then by catalog priority.
 */
class SwitchPolicy {
    val excludedCountries: Set<String> = RestrictedCountries.restrictedCountries as Set<String>

    /** Periodic runs leave out candidates whose last check found them down. */
    fun shouldProbePeriodicCandidate(node: ServerNode, registry: HealthRegistry): Boolean =
        registry.find(node.id)?.status != HealthStatus.DOWN

    fun compareCandidates(registry: HealthRegistry, nowEpochMillis: Long): Comparator<ServerNode> =
        HealthAwareComparator(
            ComparatorFunction { first, second ->
                statusRank(registry, first as ServerNode).compareTo(statusRank(registry, second as ServerNode))
            },
            this,
            nowEpochMillis,
        ) as Comparator<ServerNode>

    private fun statusRank(registry: HealthRegistry, node: ServerNode): Int =
        when (registry.find(node.id)?.status) {
            HealthStatus.HEALTHY -> 0
            HealthStatus.DEGRADED -> 1
            null, HealthStatus.UNKNOWN -> 2
            HealthStatus.DOWN -> 3
        }

    companion object {
        @JvmStatic
        fun isEligible(node: ServerNode, context: ServerRankingContext): Boolean =
            context.transport != NetworkType.LTE ||
                context.connectivityMode != ConnectivityMode.WHITELIST_MODE ||
                node.type == NodeKind.WHITELIST

        /** The tie-break among equally healthy candidates: the catalog priority, lower first. */
        @JvmStatic
        fun rankingKey(policy: SwitchPolicy, node: ServerNode, nowEpochMillis: Long): Int = node.priority
    }
}
