/*
 * Stops the VPN session of a KontaktVpnService, picking the kind of stop from an integer variant.
 * Only variant 1 bounds the stop with a timeout, reports when it overruns, and then cancels the
 * service's coroutine scopes.
 */
package app.kontakt.vpn

import analytics.AnalyticsTracker
import app.kontakt.diagnostics.FlowLogSinkHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeoutOrNull

internal class VpnDestroyCoroutine(
    private val service: KontaktVpnService,
    private val variant: Int,
) {
    private companion object {
        private const val DESTROY_CLEANUP_TIMEOUT_MS = 3_000L
    }

    suspend fun run() {
        when (variant) {
            0 -> {
                // Variant 0 stops and releases runtime resources with no time limit, so it
                // suspends until stopSessionInternal returns.
                service.stopSessionInternal(forSupersede = false, releaseRuntimeResources = true)
            }
            1 -> {
                // withTimeoutOrNull yields null if the block misses the 3000 ms limit, so
                // completed is true only when stopSessionInternal finished in time.
                val completed =
                    withTimeoutOrNull(DESTROY_CLEANUP_TIMEOUT_MS) {
                        service.stopSessionInternal(forSupersede = false, releaseRuntimeResources = true)
                        true
                    }
                // On timeout, a diagnostic event goes to the diagnostic logger, or to the flow log
                // sink when that logger is null.
                if (completed != true) {
                    AnalyticsTracker.report(
                        logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.sink,
                        module = "vpn_lifecycle",
                        event = "vpn_destroy_cleanup_timeout",
                        message = "VPN service cleanup timed out during onDestroy",
                        details = service.buildDiagnostics(stage = "destroy_cleanup_timeout"),
                    )
                }
                // Both scopes are cancelled whether or not cleanup finished in time.
                service.serviceScope.cancel()
                service.cleanupScope.cancel()
            }
            2 -> {
                service.stopSessionInternal(
                    forSupersede = true,
                    releaseRuntimeResources = false,
                )
            }
            else -> {
                // Any variant other than 0, 1 or 2, negatives included, stops the same way as
                // variant 2: a supersede stop that keeps runtime resources.
                service.stopSessionInternal(
                    forSupersede = true,
                    releaseRuntimeResources = false,
                )
            }
        }
    }
}
