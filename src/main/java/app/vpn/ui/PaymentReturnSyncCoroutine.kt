/*
 * Retries confirming a returned payment on a delay schedule and clears the pending checkout on the
 * first success. Each call first bumps subscriptionOpenRequest. If every attempt fails, the last
 * payment message, or a fallback text, is shown with Ready status, and an analytics event is
 * logged.
 */
package app.vpn.ui

import analytics.AnalyticsTracker
import app.kontakt.diagnostics.FlowLogSinkHolder
import app.kontakt.vpn.VpnDiagnostics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun VpnViewModel.runPaymentReturnSync(force: Boolean) {
    uiState.update { current ->
        current.copy(subscriptionOpenRequest = current.subscriptionOpenRequest + 1L)
    }
    val pending = activeCheckout
    // With no pending checkout and force set, two attempts run, one at once and one after 1.5 s.
    val delays = if (pending == null && force) {
        listOf(0L, 1500L)
    } else {
        SubscriptionUtils.retryDelaysMillis as List<Long>
    }
    var paymentErrorMessage: String? = null
    delays.forEachIndexed { index, delayMs ->
        if (delayMs > 0L) delay(delayMs)
        // Attempts are numbered from 1.
        if (syncPaymentReturn(index + 1, pending)) {
            activeCheckout = null
            return@runPaymentReturnSync
        }
        // Keeps the message from the latest failed attempt for the final display.
        paymentErrorMessage = uiState.value.paymentMessage
    }
    busy = activeCheckout != null
    val message = paymentErrorMessage
        ?: "Оплата обрабатывается. Кабинет обновится автоматически после подтверждения."
    uiState.update { current ->
        current.copy(paymentMessage = message, paymentStatus = StartupState.Ready)
    }
    val logger = VpnDiagnostics.diagnosticLogger ?: FlowLogSinkHolder.current
    // Without a pending checkout, the event carries an empty map.
    val safeDetails = pending?.let(SubscriptionUtils::buildPendingPaymentFields) ?: emptyMap<Any, Any>()
    AnalyticsTracker.logEvent(
        logger,
        "api",
        "payment_return_confirmation_pending",
        "Payment return sync finished without confirmed subscription update",
        safeDetails,
    )
}
