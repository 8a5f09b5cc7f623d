/*
 * Applies a config rebuilt from an intent to a KontaktVpnService, choosing by variant whether to
 * reload plainly, reload as a managed failover, or start the service.
 */
package app.kontakt.vpn

import android.content.Intent

internal class VpnFailoverCoroutine(
    private val service: KontaktVpnService,
    private val intent: Intent,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // Variant 0 reloads with no failover information.
                service.reloadConfig(
                    config = service.configFromIntent(intent),
                    managedFailover = null,
                )
            }
            1 -> {
                // Failover details come from intent extras; a missing reason becomes
                // "normal_failover", while missing node ids stay null.
                service.reloadConfig(
                    config = service.configFromIntent(intent),
                    managedFailover = ManagedVpnFailoverCore.FailoverInfo(
                        reason = intent.getStringExtra("app.kontakt.vpn.extra.FAILOVER_REASON")
                            ?: "normal_failover",
                        fromNodeId = intent.getStringExtra("app.kontakt.vpn.extra.FAILOVER_FROM_NODE_ID"),
                        toNodeId = intent.getStringExtra("app.kontakt.vpn.extra.FAILOVER_TO_NODE_ID"),
                    ),
                )
            }
            else -> {
                // Any variant other than 0 or 1 starts the service instead of reloading it.
                service.startLocked(service.configFromIntent(intent))
            }
        }
    }
}
