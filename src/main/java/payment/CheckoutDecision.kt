package payment

import t6.CheckoutRequest

/** Whether a plan may be checked out: allowed with the request to send, or blocked with the reason. */
sealed interface CheckoutDecision

data class CheckoutAllowed(@JvmField val request: CheckoutRequest) : CheckoutDecision

data class CheckoutBlocked(@JvmField val reason: String) : CheckoutDecision
