/*
 * Runs one of several background jobs for a VpnViewModel, chosen by an index fixed at
 * construction: 0 refreshes geo assets after bootstrap, 1 wipes stored state, 2 collects VPN
 * state, 3 to 6 call loaders or unregister the push token, 7 uploads diagnostics, and any other
 * index syncs site rules. Each job reads and writes the owner's stores, routing assets and uiState
 * flow. Invoking the instance as a coroutine lambda runs the job and drops its result.
 */
package app.vpn.ui

import app.kontakt.backend.downloadAssets
import app.view.ActionHandler
import analytics.AnalyticsTracker
import android.os.Build
import app.kontakt.vpn.VpnDiagnostics
import app.kontakt.vpn.VpnStateHolder
import app.routing.UserRouteSiteRules
import app.bootstrap.Failure
import app.bootstrap.FetchSuccess
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import app.kontakt.vpn.TrafficUsageStore
import app.secure.SecureStore
import app.vpn.ui.DiagnosticStatus as DiagnosticsStatus
import routing2.LoadResultError
import routing2.LoadResultFallback
import routing2.LoadResultSuccess
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.vpn.switcher.PreferencesStore
import upload.UploadCooldown
import upload.UploadDisabled
import upload.UploadEmpty
import upload.UploadFailed
import upload.UploadNeedsSession
import upload.UploadSuccess
import java.io.File

class VpnSessionTasks(
    private val caseIndex: Int,
    private val owner: VpnViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Discards run's result, so the Boolean from the clearing job is lost when the task is
     * launched this way.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * Returns the chosen job's result, which is the cache-deletion Boolean for index 1 and Unit
     * for every other index; for example, index 8 and index -1 both reach syncSiteRules.
     */
    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> refreshGeoAssetsAfterBootstrap()
            1 -> clearStoredState()
            2 -> registerEventQueue()
            3 -> loadSubscriptionTask()
            4 -> downloadRoutingAssets()
            5 -> loadPricingTask()
            6 -> loadSubscriptionFromConfig()
            7 -> uploadDiagnosticsTask()
            else -> syncSiteRules()
        }
    }

    /**
     * Polls every 120 ms until the bootstrap flag turns false, then waits 600 ms more; for
     * example, if it turns false at 300 ms, the checks at 0, 120 and 240 see it set, the check at
     * 360 exits, and routing is applied near 960 ms. If the coroutine is cancelled, the loop stops
     * and delay(600) throws CancellationException, so nothing is logged or applied.
     */
    private suspend fun refreshGeoAssetsAfterBootstrap() {
        // Wait for the first-run bootstrap to finish before refreshing.
        while (owner.uiState.value.firstRunBootstrap.visible && currentCoroutineContext().isActive) {
            delay(120)
        }
        delay(600)
        // Logs through diagnosticLogger, or FlowLogSinkHolder.current when that is null;
        // hasActiveGeoAssets is "false" when routingAssets or its assets is null as well as when
        // it is empty, because of the == true check.
        AnalyticsTracker.track(
            logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current,
            category = "geo_assets",
            event = "post_bootstrap_geo_refresh_started",
            message = "Post-bootstrap GEO assets refresh started",
            details =
                mapOf(
                    "hasActiveGeoAssets" to
                        (owner.routingAssets?.assets?.isNotEmpty() == true)
                            .toString()
                )
        )
        owner.applyRouting(
            null,
            false
        )
    }

    /**
     * Wipes tokens, identity, session, route rules, caches and preference files in a fixed order.
     * The two checked commits call error(), which throws IllegalStateException and leaves every
     * later store untouched, while other commit results are ignored. The returned Boolean reflects
     * only the final cache directory deletion.
     */
    private suspend fun clearStoredState(): Boolean {
        val context = owner.appContext

        owner.pushTokenApi.unregister()
        if (!owner.tokenStore.prefs.edit().remove("subscription_token").commit()) {
            error("Failed to clear encrypted subscription token")
        }

        (owner.bootstrapStore.second as SecureStore).clearValue()
        if (!owner.deviceIdentityStore.preferences.edit().remove("device_uid")
                .commit()
        ) {
            error("Failed to clear device identity")
        }

        (owner.userRouteRules.first as SecureStore).clearValue()
        owner.coreConfig = null
        owner.sessionStore.clear()
        (owner.activeSessionState.first as SecureStore).clearValue()
        owner.apiClient.flushAll()
        // Mode 0 is MODE_PRIVATE, and the commit result is not checked.
        context.getSharedPreferences("kontakt_push_token", 0).edit().clear().commit()
        // Clears the store and writes schema_version 2 in one edit, so the traffic store ends
        // empty except for its version.
        TrafficUsageStore(context).preferences.edit()
            .clear()
            .putInt("schema_version", 2)
            .commit()
        (owner.apiService.flags as PreferencesStore).preferences.edit().clear().apply()
        owner.prefs.edit().clear().commit()
        owner.defaultPrefs.edit().clear().commit()
        // deleteRecursively returns false on partial failure, but these two results are dropped.
        File(context.filesDir, "routing-assets").deleteRecursively()
        File(context.filesDir, "geo-routing-assets").deleteRecursively()
        return context.cacheDir.deleteRecursively()
    }

    /**
     * Suspends for as long as the state flow keeps emitting, passing each value to
     * ActionHandler(3, owner) as the collector.
     */
    private suspend fun registerEventQueue() {
        VpnStateHolder.state.collect(
            ActionHandler(3, owner)
        )
    }

    private suspend fun loadSubscriptionTask() {
        owner.loadSubscription()
    }

    /**
     * Success and fallback results both replace routingAssets; an error replaces it only when it
     * carries a fallbackValue, and otherwise the existing assets stay.
     */
    private suspend fun downloadRoutingAssets() {
        when (val result =
            owner.configLoader.downloadAssets(
                force = false,
                provider = null
            )) {
            is LoadResultSuccess -> owner.routingAssets = result.value
            is LoadResultFallback -> owner.routingAssets = result.value
            is LoadResultError -> result.fallbackValue?.let { owner.routingAssets = it }
        }
    }

    private suspend fun loadPricingTask() {
        owner.loadPricing(false)
    }

    /**
     * Only unregisters the push token; no subscription or config is read here.
     */
    private suspend fun loadSubscriptionFromConfig() {
        owner.pushTokenApi.unregister()
    }

    /**
     * Shows a cooldown and returns when one is stored; otherwise it publishes Preparing and then
     * Uploading, performs the upload, and maps the result to a final status.
     */
    private suspend fun uploadDiagnosticsTask() {
        val nowEpochMillis = System.currentTimeMillis()
        // A missing key reads as 0, which never exceeds the current time, so the upload proceeds
        // when no cooldown is stored. For example, cooldown_until = now + 90000 gives a Cooldown
        // status with its retry at that instant and no upload.
        val cooldownUntilEpochMillis =
            (owner.apiService.flags as PreferencesStore).preferences.getLong("cooldown_until", 0L)
        if (cooldownUntilEpochMillis > nowEpochMillis) {
            owner.uiState.update { uiState ->
                uiState.copy(
                    diagnosticsUpload = DiagnosticsStatusItem(
                        kind = DiagnosticsStatus.Cooldown,
                        message = VpnViewModel.formatRetryDelay(
                            retryAtEpochMillis = cooldownUntilEpochMillis,
                            nowEpochMillis = nowEpochMillis
                        ),
                        retryAtEpochMillis = cooldownUntilEpochMillis,
                        lastUploadedAtEpochMillis = (owner.apiService.flags as PreferencesStore).preferences.getLong(
                            "last_uploaded_at",
                            0L
                        ).takeIf { it > 0L }
                    )
                )
            }
            return
        }

        // The Preparing and Uploading updates run back to back with no work between them, so a
        // collector of this StateFlow may only observe Uploading.
        owner.uiState.update { uiState ->
            uiState.copy(
                diagnosticsUpload = DiagnosticsStatusItem(
                    kind = DiagnosticsStatus.Preparing,
                    message = "\u041f\u043e\u0434\u0433\u043e\u0442\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0443",
                    lastUploadedAtEpochMillis = (owner.apiService.flags as PreferencesStore).preferences.getLong(
                        "last_uploaded_at",
                        0L
                    ).takeIf { it > 0L }
                )
            )
        }
        owner.uiState.update { uiState ->
            uiState.copy(
                diagnosticsUpload = DiagnosticsStatusItem(
                    kind = DiagnosticsStatus.Uploading,
                    message = "\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u043c \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0443",
                    retryAtEpochMillis = uiState.diagnosticsUpload.cooldownUntilEpochMillis,
                    lastUploadedAtEpochMillis = uiState.diagnosticsUpload.lastUploadedAtEpochMillis
                )
            )
        }
        // The platform label is built from the device's Android release, for example "Android 14".
        val result = owner.apiService.uploadDiagnostics(
            appVersion = "0.1.0",
            platform = "Android ${Build.VERSION.RELEASE}"
        )
        // last_uploaded_at is read after the upload returns, so a value written during it is
        // shown, and 0 becomes null through takeIf.
        owner.uiState.update { uiState ->
            val lastUploadedAtEpochMillis =
                (owner.apiService.flags as PreferencesStore).preferences.getLong("last_uploaded_at", 0L).takeIf { it > 0L }
            uiState.copy(
                diagnosticsUpload = when (result) {
                    is UploadSuccess -> DiagnosticsStatusItem(
                        kind = DiagnosticsStatus.Sent,
                        message = if (result.alreadySent) {
                            "\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430 \u0443\u0436\u0435 \u0431\u044b\u043b\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430"
                        } else {
                            "\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430"
                        },
                        retryAtEpochMillis = (owner.apiService.flags as PreferencesStore).preferences.getLong(
                            "cooldown_until",
                            0L
                        ).takeIf { it > 0L },
                        lastUploadedAtEpochMillis = lastUploadedAtEpochMillis
                    )

                    is UploadCooldown -> DiagnosticsStatusItem(
                        kind = DiagnosticsStatus.Cooldown,
                        message = VpnViewModel.formatRetryDelay(
                            retryAtEpochMillis = result.cooldownUntilEpochMillis,
                            nowEpochMillis = System.currentTimeMillis()
                        ),
                        retryAtEpochMillis = result.cooldownUntilEpochMillis,
                        lastUploadedAtEpochMillis = lastUploadedAtEpochMillis
                    )

                    UploadEmpty -> DiagnosticsStatusItem(
                        kind = DiagnosticsStatus.Empty,
                        message = "\u041f\u043e\u043a\u0430 \u043d\u0435\u0447\u0435\u0433\u043e \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c",
                        lastUploadedAtEpochMillis = lastUploadedAtEpochMillis
                    )

                    // Disabled, needs-session and failed uploads all share the Failed kind and
                    // differ only in their message.
                    UploadDisabled -> DiagnosticsStatusItem(
                        kind = DiagnosticsStatus.Failed,
                        message = "\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u0430",
                        lastUploadedAtEpochMillis = lastUploadedAtEpochMillis
                    )

                    UploadNeedsSession -> DiagnosticsStatusItem(
                        kind = DiagnosticsStatus.Failed,
                        message = "\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0441\u0435\u0441\u0441\u0438\u044e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                        lastUploadedAtEpochMillis = lastUploadedAtEpochMillis
                    )

                    is UploadFailed -> DiagnosticsStatusItem(
                        kind = DiagnosticsStatus.Failed,
                        message = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0443",
                        lastUploadedAtEpochMillis = lastUploadedAtEpochMillis
                    )
                }
            )
        }
    }

    /**
     * On success it merges the fetched rules with the service categories, saves the direct group
     * ids, publishes them to uiState and logs the counts; on Failure it only logs the reason and
     * leaves uiState as it was.
     */
    private suspend fun syncSiteRules() {
        when (val fetchResult = owner.sessionGateway.fetchUserRouteSiteRules()) {
            is FetchSuccess<*> -> {
                // The untyped FetchSuccess value is cast to UserRouteSiteRules, so a value of any
                // other type throws ClassCastException here.
                val syncedSiteRules =
                    RuleUtilsKt.mergeRuleLists(ServerCatalog.serviceCategories, null, fetchResult.value as UserRouteSiteRules)
                owner.saveDirectSiteGroupIds(
                    syncedSiteRules
                )
                owner.uiState.update { uiState ->
                    uiState.copy(
                        routeSiteGroups = syncedSiteRules
                    )
                }
                // The cast of the counts to Map<String, String> is not checked at runtime for its
                // type arguments.
                AnalyticsTracker.track(
                    logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current,
                    category = "routing",
                    event = "routing_site_rules_synced_from_gateway",
                    message = "User site routing rules synced from gateway",
                    details = SubscriptionUtils.buildRouteRuleCounts(fetchResult.value as UserRouteSiteRules) as Map<String, String>
                )
            }

            is Failure -> {
                // The failure detail is sent as its toString() under the key reason.
                AnalyticsTracker.trackFailure(
                    logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current,
                    category = "routing",
                    event = "routing_site_rules_sync_from_gateway_failed",
                    message = "User site routing rules sync from gateway failed",
                    details = mapOf("reason" to fetchResult.failure.toString())
                )
            }
        }
    }
}
