/*
 * Runs one of four startup and account tasks against a VpnViewModel. The task is chosen by which
 * constructor built the instance and the kind value it stored. The secondary constructors pack
 * their inputs into arguments, and invoke casts them back by position and dispatches on kind.
 * restoreSubscription reads three local stores and then either starts first-run bootstrap or
 * refreshes the bootstrap from the repository, handling each result type differently. verifyCode
 * and reportRoutingPolicyError likewise work only through the view model's uiState, clients and
 * diagnostics.
 */
package app.startup

import app.kontakt.vpn.VpnDiagnostics
import app.kontakt.diagnostics.FlowLogSinkHolder
import kotlinx.coroutines.flow.update
import logging.logInfo
import logging.logWarn
import report.ReportContext
import app.error.AppErrorSeverity as Severity
import subscription.ActivationResponse
import app.bootstrap.BootstrapPayload
import subscription.CodeRejected
import subscription.CodeVerified
import app.bootstrap.Failed
import app.bootstrap.OfflineLastKnownGood
import app.bootstrap.Online
import app.bootstrap.AccessDenied as Rejected
import telemetry.reportDiagnostic
import app.vpn.ui.RouteSiteGroup
import app.vpn.ui.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import app.vpn.ui.AccessKeyStatus
import app.vpn.ui.EmailAttachUiState
import app.vpn.ui.VerificationStep
import app.vpn.ui.VpnViewModel

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed wherever a suspend
 * block taking a scope is expected, with invoke as its body.
 */
class StartupCoroutine(
    private val viewModel: VpnViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * -1 matches no branch in invoke, so an instance built by the primary constructor alone runs
     * restoreSubscription.
     */
    private var kind = -1
    /**
     * Positional inputs for the chosen task; the order written here must match the index casts in
     * invoke.
     */
    private var arguments: Array<out Any?> = emptyArray()

    /** Kind 11: verifies the e-mail code. */
    constructor(viewModel: VpnViewModel, contact: String, code: String, continuation: Continuation<*>?, kind: Int) : this(viewModel) {
        // The caller's kind is stored as given: only 11 routes to verifyCode, and a value other
        // than 1, 8 or 11 makes invoke run restoreSubscription and ignore contact and code.
        this.kind = kind
        arguments = arrayOf(contact, code)
    }

    /** Starts with the bootstrap in the foreground (the Auto choice). */
    constructor(viewModel: VpnViewModel, bootstrap: BootstrapPayload, continuation: Continuation<*>?) : this(viewModel) {
        // Unlike the other two secondary constructors, this one fixes kind itself instead of
        // taking it from the caller.
        kind = 1
        arguments = arrayOf(bootstrap)
    }

    /** Kind 8: reports a routing policy error. */
    constructor(viewModel: VpnViewModel, event: String, message: String, error: Throwable?, extra: Map<*, *>, continuation: Continuation<*>?, kind: Int) : this(viewModel) {
        this.kind = kind
        // Slot order is event, message, error, extra, matching the casts in the kind 8 branch;
        // error may be null.
        arguments = arrayOf(event, message, error, extra)
    }

    /** Runs the task the constructor chose; the view model alone restores the subscription. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> verifyCode(arguments[0] as String, arguments[1] as String)
            1 -> activateInForeground(arguments[0] as BootstrapPayload)
            // The Map cast checks only that the value is a Map, so key and value types are not
            // verified at this point.
            8 -> reportRoutingPolicyError(arguments[0] as String, arguments[1] as String, arguments[2] as Throwable?, arguments[3] as Map<String, String>)
            else -> restoreSubscription()
        }
    }

    suspend fun restoreSubscription() {
        // Each local store is read independently; a failing read counts as "nothing stored"
        val session = runCatching { viewModel.sessionStore.loadSession() }.getOrNull()
        // The loaded bundle is also written into store.third before the emptiness check, so that
        // flow holds the cached value (or null) even on first run; a throwing load skips the write
        // and yields null.
        val bootstrap = runCatching {
            val store = viewModel.bootstrapStore
            store.loadCachedBundle().also { (store.third as MutableStateFlow<Any?>).value = it }
        }.getOrNull()
        val secret = runCatching { viewModel.tokenStore.loadToken() }.getOrNull()
        // First run means all three reads came back null; any one present, for example only a
        // token, takes the restore path below.
        if (session == null && bootstrap == null && secret == null) {
            (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logInfo(
                "app_startup",
                "first_run_required",
                "No local client state found; first-run bootstrap is required",
            )
            // Returning here keeps the restore request from being sent when nothing is stored
            // locally.
            viewModel.runFirstRunBootstrap()
            return
        }
        (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logInfo(
            "app_startup",
            "subscription_restore_started",
            "Restoring subscription from local state",
            mapOf(
                "hasSession" to (session != null).toString(),
                "hasBootstrap" to (bootstrap != null).toString(),
                "hasToken" to (secret != null).toString(),
            ),
        )
        // Local state is applied before the status turns to Checking and before the network
        // refresh, so the UI has stored data while it waits.
        viewModel.restoreLocalState()
        viewModel.uiState.update {
            it.copy(
                subscriptionStatus = AccessKeyStatus.Checking,
                subscriptionMessage = "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443",
            )
        }
        // Online, OfflineLastKnownGood, Rejected and Failed each leave the subscription state in a
        // different form.
        when (val result = viewModel.subscriptionRepository.refreshBootstrap(viewModel.buildRestoreRequest())) {
            is Online -> {
                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logInfo(
                    "app_startup",
                    "subscription_restore_online",
                    "Subscription restored from backend",
                )
                // The second argument is false for a fresh backend payload and true for the
                // last-known-good one at 114.
                viewModel.applyBootstrap(result.payload, false)
            }
            is OfflineLastKnownGood -> {
                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logWarn(
                    "app_startup",
                    "subscription_restore_last_known_good",
                    "Backend restore failed; using last-known-good bootstrap",
                )
                viewModel.applyBootstrap(result.payload, true)
            }
            is Rejected -> {
                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logWarn(
                    "app_startup",
                    "subscription_restore_rejected",
                    "Subscription restore was rejected",
                    mapOf("reason" to result.reason.name),
                )
                // Rejected applies no payload; it only sets Error and appends the reason text from
                // describeRejection to the message.
                viewModel.uiState.update {
                    it.copy(
                        subscriptionStatus = AccessKeyStatus.Error,
                        subscriptionMessage = "\u0414\u043e\u0441\u0442\u0443\u043f \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d: " +
                            viewModel.describeRejection(result.reason),
                    )
                }
            }
            is Failed -> {
                (VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current).logWarn(
                    "app_startup",
                    "subscription_restore_failed",
                    "Subscription restore failed",
                    mapOf("reason" to result.failure.toString()),
                )
                // Without a backend answer, fall back to the stored token if there is one
                val token = runCatching { viewModel.tokenStore.loadToken() }.getOrNull()
                // The token is read again here rather than reusing secret, so a token stored after
                // the first read still counts; restoreWithToken takes over from there.
                if (token != null) {
                    viewModel.restoreWithToken(token)
                } else {
                    // No backend answer and no token leaves the status Empty.
                    viewModel.uiState.update {
                        it.copy(
                            subscriptionStatus = AccessKeyStatus.Empty,
                            subscriptionMessage = "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0430",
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
        // When subscription is null, plan and version are reported as null and routingMode falls
        // back to "auto".
        val bootstrap = viewModel.subscription
        reportDiagnostic(
            viewModel.application,
            "app",
            "routing_policy",
            event,
            message,
            Severity.ERROR,
            error,
            ReportContext(
                profileName = bootstrap?.subscription?.plan,
                profileVersion = bootstrap?.routingPolicy?.version,
                routingMode = bootstrap?.routingPolicy?.defaultAction?.name ?: "auto",
                fields = extra + mapOf(
                    "directAppCount" to viewModel.uiState.value.directAppPackages.size.toString(),
                    "routeSiteGroupCount" to viewModel.uiState.value.routeSiteGroups.size.toString(),
                    "directRouteSiteGroupCount" to
                        viewModel.uiState.value.routeSiteGroups.count { (it as RouteSiteGroup).direct }.toString(),
                ),
            ),
        )
    }

    suspend fun activateInForeground(bootstrap: BootstrapPayload) {
        // Delegates fully to the view model; this task adds no state or logging of its own.
        viewModel.activate(bootstrap)
    }

    suspend fun verifyCode(contact: String, code: String) {
        // The Verifying status is set before the network call, so the UI shows progress while
        // verifyCode suspends.
        viewModel.uiState.update {
            it.copy(
                emailAttach = it.emailAttach.copy(
                    status = VerificationStep.Verifying,
                    message = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u043a\u043e\u0434",
                ),
            )
        }
        val verified = when (val verification = viewModel.authClient.verifyCode(contact, code)) {
            is CodeVerified -> verification
            is CodeRejected -> {
                viewModel.uiState.update {
                    it.copy(
                        emailAttach = it.emailAttach.copy(
                            status = VerificationStep.Failed,
                            message = viewModel.describeVerificationError(verification.reason),
                        ),
                    )
                }
                // Returning skips the bootstrap refresh and the reset at 221, so the Failed status
                // and its message stay visible.
                return
            }
        }
        // A successful code check is followed by a bootstrap refresh, applied the same way as in
        // restoreSubscription.
        when (val result = viewModel.subscriptionRepository.refreshBootstrap(viewModel.buildRestoreRequest())) {
            is Online -> viewModel.applyBootstrap(result.payload, false)
            is OfflineLastKnownGood -> viewModel.applyBootstrap(result.payload, true)
            else -> {
                // No bootstrap available yet: show the account returned by the verification
                viewModel.uiState.update {
                    // The payload is cast to ActivationResponse, and userEmail takes the contact
                    // passed in rather than a value from the account.
                    val account = (verified.payload as ActivationResponse).account
                    it.copy(userName = account.displayName, userEmail = contact)
                }
            }
        }
        // Reached after any refresh outcome, this replaces emailAttach with a new
        // EmailAttachUiState(null, 63), which clears the Verifying status set at 188.
        viewModel.uiState.update { it.copy(emailAttach = EmailAttachUiState(null, 63)) }
    }
}
