package app.startup

import app.kontakt.vpn.VpnDiagnostics
import app.kontakt.diagnostics.FlowLogSinkHolder
import kotlinx.coroutines.flow.update
import logging.logInfo
import logging.logWarn
import report.ReportContext
import report.Severity
import subscription.ActivationResponse
import app.bootstrap.BootstrapPayload
import subscription.CodeRejected
import subscription.CodeVerified
import app.bootstrap.Failed
import app.bootstrap.OfflineLastKnownGood
import app.bootstrap.Online
import app.bootstrap.AccessDenied as Rejected
import telemetry.reportDiagnostic
import tunnel.StartMode
import app.vpn.ui.AccessKeyStatus
import ui.VerificationState
import ui.VerificationStatus
import app.vpn.ui.VpnViewModel

class StartupCoroutine(
    private val viewModel: VpnViewModel,
) {
    suspend fun restoreSubscription() {
        // Each local store is read independently; a failing read counts as "nothing stored"
        val session = runCatching { viewModel.sessionStore.loadSession() }.getOrNull()
        val bootstrap = runCatching {
            val store = viewModel.bootstrapStore
            // The cached bootstrap is published to the store's cached value as soon as it is read,
            // before the backend is asked.
            store.readCached().also { store.cached.value = it }
        }.getOrNull()
        val secret = runCatching { viewModel.tokenStore.loadToken() }.getOrNull()
        // First run only when all three reads came back null. The Checking state below is then
        // never set, and restore is not attempted.
        if (session == null && bootstrap == null && secret == null) {
            (VpnDiagnostics.instance ?: FlowLogSinkHolder.sink).logInfo(
                "app_startup",
                "first_run_required",
                "No local client state found; first-run bootstrap is required",
            )
            viewModel.startWithPreflight()
            return
        }
        (VpnDiagnostics.instance ?: FlowLogSinkHolder.sink).logInfo(
            "app_startup",
            "subscription_restore_started",
            "Restoring subscription from local state",
            mapOf(
                "hasSession" to (session != null).toString(),
                "hasBootstrap" to (bootstrap != null).toString(),
                "hasToken" to (secret != null).toString(),
            ),
        )
        // Local state goes into the view model first, so the screen has stored data while the
        // backend call is pending.
        viewModel.restoreLocalState()
        // Clears detail, hint and pending action, so later branches that set only the status and
        // message start from empty fields.
        viewModel.uiState.update {
            it.copy(
                subscriptionStatus = AccessKeyStatus.Checking,
                statusMessage = "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443",
                detailText = "",
                hintText = "",
                pendingAction = null,
            )
        }
        when (val result = viewModel.subscriptionRepository.restore(viewModel.buildRestoreRequest())) {
            is Online -> {
                (VpnDiagnostics.instance ?: FlowLogSinkHolder.sink).logInfo(
                    "app_startup",
                    "subscription_restore_online",
                    "Subscription restored from backend",
                )
                viewModel.applyBootstrap(result.payload, false)
            }
            is OfflineLastKnownGood -> {
                (VpnDiagnostics.instance ?: FlowLogSinkHolder.sink).logWarn(
                    "app_startup",
                    "subscription_restore_last_known_good",
                    "Backend restore failed; using last-known-good bootstrap",
                )
                // The true flag marks the payload as last-known-good rather than fresh from the
                // backend.
                viewModel.applyBootstrap(result.payload, true)
            }
            is Rejected -> {
                (VpnDiagnostics.instance ?: FlowLogSinkHolder.sink).logWarn(
                    "app_startup",
                    "subscription_restore_rejected",
                    "Subscription restore was rejected",
                    mapOf("reason" to result.reason.name),
                )
                // A rejection applies no bootstrap and does not fall back to the token. Only the
                // error status and reason are shown.
                viewModel.uiState.update {
                    it.copy(
                        subscriptionStatus = AccessKeyStatus.Error,
                        statusMessage = "\u0414\u043e\u0441\u0442\u0443\u043f \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d: " +
                            viewModel.describeRejection(result.reason),
                        detailText = "",
                        hintText = "",
                        pendingAction = null,
                    )
                }
            }
            is Failed -> {
                (VpnDiagnostics.instance ?: FlowLogSinkHolder.sink).logWarn(
                    "app_startup",
                    "subscription_restore_failed",
                    "Subscription restore failed",
                    mapOf("reason" to result.failure.toString()),
                )
                // Without a backend answer, fall back to the stored token if there is one
                val token = runCatching { viewModel.tokenStore.loadToken() }.getOrNull()
                if (token != null) {
                    viewModel.restoreWithToken(token)
                } else {
                    viewModel.uiState.update {
                        it.copy(
                            subscriptionStatus = AccessKeyStatus.Empty,
                            statusMessage = "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0430",
                        )
                    }
                }
            }
        }
    }

    suspend fun reportRoutingPolicyError(
        event: String,
        message: String,
        error: Throwable?,
        extra: Map<String, String>,
    ) {
        // With no current bootstrap, the profile name and version are reported as null.
        val bootstrap = viewModel.currentBootstrap
        reportDiagnostic(
            viewModel.application,
            "app",
            "routing_policy",
            event,
            message,
            Severity.ERROR,
            error,
            ReportContext(
                profileName = bootstrap?.profile?.name,
                profileVersion = bootstrap?.profile?.version,
                routingMode = viewModel.uiState.value.routingMode ?: "auto",
                fields = extra + mapOf(
                    "directAppCount" to viewModel.uiState.value.directApps.size.toString(),
                    "routeSiteGroupCount" to viewModel.uiState.value.routeSiteGroups.size.toString(),
                    "directRouteSiteGroupCount" to
                        viewModel.uiState.value.routeSiteGroups.count { it.isDirect }.toString(),
                ),
            ),
        )
    }

    suspend fun activateInForeground(bootstrap: BootstrapPayload) {
        viewModel.activate(bootstrap, StartMode.FOREGROUND, viewModel.loadTunnelConfig())
    }

    suspend fun verifyCode(contact: String, code: String) {
        viewModel.uiState.update {
            it.copy(
                verification = it.verification.copy(
                    status = VerificationStatus.Verifying,
                    message = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u043a\u043e\u0434",
                ),
            )
        }
        val verified = when (val verification = viewModel.authClient.verifyCode(contact, code)) {
            is CodeVerified -> verification
            is CodeRejected -> {
                viewModel.uiState.update {
                    it.copy(
                        verification = it.verification.copy(
                            status = VerificationStatus.Failed,
                            message = viewModel.describeVerificationError(verification.reason),
                        ),
                    )
                }
                return
            }
        }
        when (val result = viewModel.subscriptionRepository.restore(viewModel.buildRestoreRequest())) {
            is Online -> viewModel.applyBootstrap(result.payload, false)
            is OfflineLastKnownGood -> viewModel.applyBootstrap(result.payload, true)
            else -> {
                // No bootstrap available yet: show the account returned by the verification
                viewModel.uiState.update {
                    // Requires the verified payload to be an ActivationResponse. Any other type
                    // makes this cast throw.
                    val account = (verified.payload as ActivationResponse).account
                    it.copy(accountId = account.accountId, accountName = account.displayName)
                }
            }
        }
        // Reached only after a successful verification, whatever the restore result was.
        viewModel.uiState.update { it.copy(verification = VerificationState()) }
    }
}
