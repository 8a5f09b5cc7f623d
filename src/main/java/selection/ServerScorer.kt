package selection

import app.autoswitch.ConnectivityMode
import app.autoswitch.HealthStatus
import app.autoswitch.NetworkType
import app.autoswitch.ScoredServer
import app.autoswitch.ServerHealth
import app.autoswitch.ServerRankingContext
import routing.NodeKind
import routing.ServerNode

/**
 * Scores a checked server for AUTO selection from its health and from how its kind fits the
 * network: on LTE in whitelist mode whitelist servers gain and normal ones lose, elsewhere the
 * reverse. Higher is better; the score never goes below zero.
 */
class ServerScorer {
    fun score(node: ServerNode, health: ServerHealth, context: ServerRankingContext): ScoredServer {
        var score = when (health.status) {
            HealthStatus.HEALTHY -> 1000
            HealthStatus.DEGRADED -> 600
            HealthStatus.UNKNOWN -> 300
            HealthStatus.DOWN -> 0
        }
        score += (health.successRate * 200).toInt() - (health.timeoutRate * 200).toInt()
        if (!health.protocolHandshakeOk) score -= 200
        if (!health.httpRequestOk) score -= 200
        // Latency costs a point per 10 ms up to 3 s; an unmeasured server counts as 1.5 s.
        score -= ((health.latencyMillis ?: 1_500L).coerceIn(0L, 3_000L) / 10L).toInt()
        val whitelistNetwork = context.transport == NetworkType.LTE && context.connectivityMode == ConnectivityMode.WHITELIST_MODE
        score += when {
            whitelistNetwork && node.type == NodeKind.WHITELIST -> 300
            whitelistNetwork -> -300
            node.type == NodeKind.WHITELIST -> -300
            else -> 0
        }
        return ScoredServer(node, health, score.coerceAtLeast(0))
    }

    companion object {
        @JvmField val DEFAULT = ServerScorer()
    }
}
