/*
 * Bundles four background jobs behind one suspend function type, and the constructor used picks
 * which one runs: a loop of periodic auto-switch checks, a sync run through the coordinator, an
 * account load into the view model, or the start of a payment checkout. Each secondary constructor
 * fixes a mode number and stores an owner, an optional payload and a flag. invoke dispatches on
 * mode, and each branch casts owner and payload back to the types its constructor put there. The
 * account and payment jobs report through view model state and callbacks, not through the value
 * invoke returns.
 */
package app.kontakt.vpn

import account.AccountLoadFailed
import account.AccountLoaded
import account.AccountStale
import app.autoswitch.SwitchTrigger as CheckTrigger
import billing.resolveCheckout
import callbacks.ViewModelCallback
import switchreport.decisionReason as describeReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import payment.CheckoutAllowed
import payment.CheckoutBlocked
import app.payment.CheckoutSuccess as CheckoutCreated
import app.payment.CheckoutFailure as CheckoutFailed
import app.payment.CheckoutError as CheckoutUnavailable
import sync.SyncCoordinator
import tasks.SyncStep
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.vpn.ui.copy
import logging.logInfo
import app.vpn.ui.PendingPaymentSnapshot
import app.vpn.ui.StartupState
import app.vpn.ui.VpnViewModel

/**
 * Private, so mode, owner and payload can only be paired the way the public constructors pair
 * them; any other pairing would fail the casts at run time.
 */
class VpnStatusWorker private constructor(
    private val mode: Int,
    private var owner: Any,
    private var payload: Any? = null,
    private var flag: Boolean = false,
) : suspend (CoroutineScope) -> Any? {
    constructor(supervisor: AutoSwitchSupervisor) : this(0, supervisor)

    constructor(coordinator: SyncCoordinator, onComplete: (Boolean) -> Unit, flag: Boolean) :
        this(1, coordinator, onComplete, flag)

    constructor(viewModel: VpnViewModel, flag: Boolean, onComplete: (Boolean) -> Unit) :
        this(2, viewModel, onComplete, flag)

    constructor(viewModel: VpnViewModel, planId: String, flag: Boolean) :
        this(3, viewModel, planId, flag)

    /**
     * Mode 3, and any value not listed, runs startPayment.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> superviseChecks(scope)
        1 -> runSync()
        2 -> loadAccount()
        else -> startPayment()
    }

    private suspend fun superviseChecks(scope: CoroutineScope) {
        val supervisor = owner as AutoSwitchSupervisor

        delay(1000L)

        while (scope.isActive) {
            // Read before the check, so escalation depends on the mode at the start of the round,
            // while the delay below reads it again after the checks.
            val fastMode = supervisor.degradedMode
            val report = supervisor.performCheck(CheckTrigger.PERIODIC)

            // A degraded periodic result outside fast mode triggers an immediate degraded recovery check
            if (!fastMode && report != null && supervisor.isFailure(report) && scope.isActive) {
                // Uses the diagnostic logger when one is set, otherwise the current flow log sink.
                val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current
                logger.logInfo(
                    "auto_switch",
                    "auto_switch_immediate_recovery_started",
                    "Runtime periodic check escalated to urgent degraded recovery",
                    mapOf(
                        "requestedTrigger" to "PERIODIC",
                        "recoveryTrigger" to "DEGRADED",
                        "reason" to describeReason(report).orEmpty(),
                    ),
                )
                supervisor.performCheck(CheckTrigger.DEGRADED)
            }
            // Example: if a check leaves degraded mode on, the next round starts after 10 seconds
            // instead of 5 minutes.
            delay(if (supervisor.degradedMode) 10000L else 300000L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runSync(): Any? {
        val coordinator = owner as SyncCoordinator
        val onComplete = payload as (Boolean) -> Unit
        // The step gets the same coordinator, callback and flag, and whatever execute returns
        // becomes the result of invoke.
        return coordinator.execute(flag, SyncStep(coordinator, null, onComplete, flag))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadAccount() {
        val s = owner as VpnViewModel

        // Marks loading and clears any earlier error before the request starts.
        s.updateAccountState(loading = true, error = null, progress = 0)
        val result = s.accountApi.loadAccount(flag, ViewModelCallback(19, s))
        // Only a fresh AccountLoaded reports true to the callback after the state update; stale
        // data and failures report false even when they still show account info.
        var loaded = false
        when (result) {
            is AccountLoaded -> {
                s.lastAccount = result.info
                s.updateAccountState(result.info, false, null)
                loaded = true
            }
            is AccountStale -> {
                s.lastAccount = result.info
                s.updateAccountState(result.info, false, null)
            }
            is AccountLoadFailed -> {
                val info = result.info
                if (info != null) {
                    s.lastAccount = info
                }
                // A failure without new info keeps the last known account on screen next to the
                // error message.
                s.updateAccountState(info ?: s.lastAccount, false, result.message)
            }
        }
        (payload as (Boolean) -> Unit)(loaded)
    }

    private suspend fun startPayment() {
        val s = owner as VpnViewModel
        val planId = payload as String

        // Last-known pricing is reloaded first; resolveCheckout then re-reads uiState, so it sees
        // whatever loadPricing stored, including a flag that may still be set.
        if (s.uiState.value.pricingIsLastKnown) {
            s.loadPricing(true)
        }
        val decision = resolveCheckout(
            s.uiState.value.pricing,
            planId,
            flag,
            s.uiState.value.pricingIsLastKnown,
        )
        // A blocked decision shows its reason and ends the job without calling startCheckout.
        val request = when (decision) {
            is CheckoutBlocked -> {
                s.uiState.update {
                    it.copy(
                        paymentStatus = StartupState.NotAvailable,
                        paymentMessage = s.describePaymentError(decision.reason),
                        paymentCheckoutUrl = null,
                    )
                }
                return
            }
            is CheckoutAllowed -> decision.request
        }

        // Shows the in-progress state and clears any old checkout URL before startCheckout runs.
        s.uiState.update {
            it.copy(
                paymentStatus = StartupState.Starting,
                paymentMessage = "Готовим оплату",
                paymentCheckoutUrl = null,
            )
        }
        when (val result = s.startCheckout(request, planId, flag)) {
            is CheckoutCreated -> {
                val session = result.session
                // The subscription as it was before the checkout; a payment return compares the
                // refreshed one with it.
                val plan = s.subscription?.subscription
                s.activeCheckout = PendingPaymentSnapshot(
                    session.paymentId,
                    plan?.state,
                    plan?.expiresAtIso,
                    plan?.trialEndsAtIso,
                    plan?.plan,
                    plan?.remainingDays,
                )
                s.paymentPending = true
                // Missing session fields are logged as "unknown", so the map holds only non-null
                // strings.
                val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current
                logger.logInfo(
                    "api",
                    "payment_checkout_created",
                    "Payment checkout session created",
                    mapOf(
                        "paymentId" to (session.paymentId ?: "unknown"),
                        "provider" to (session.provider ?: "unknown"),
                        "status" to (session.status ?: "unknown"),
                        "amountRub" to (session.amountRub?.toString() ?: "unknown"),
                        "durationDays" to (session.durationDays?.toString() ?: "unknown"),
                    ),
                )
                // Only this branch exposes a checkout URL; every other outcome leaves it null.
                s.uiState.update {
                    it.copy(
                        paymentStatus = StartupState.Ready,
                        paymentMessage = "После оплаты вернитесь в приложение — обновим доступ автоматически",
                        paymentCheckoutUrl = session.checkoutUrl,
                    )
                }
            }
            is CheckoutUnavailable -> {
                // An unavailable checkout shows NotAvailable, as a blocked decision does, while
                // the failure branch below shows Failed; both take their text from
                // describePaymentError.
                s.uiState.update {
                    it.copy(
                        paymentStatus = StartupState.NotAvailable,
                        paymentMessage = s.describePaymentError(result.reason),
                        paymentCheckoutUrl = null,
                    )
                }
            }
            is CheckoutFailed -> {
                s.uiState.update {
                    it.copy(
                        paymentStatus = StartupState.Failed,
                        paymentMessage = s.describePaymentError(result.error),
                        paymentCheckoutUrl = null,
                    )
                }
            }
        }
    }
}
