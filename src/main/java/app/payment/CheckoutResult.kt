package app.payment

/** What a checkout request came back with. */
sealed interface CheckoutResult

/** The checkout was created: its payment page and details. */
data class CheckoutSuccess(@JvmField val session: PaymentDetails) : CheckoutResult

/** The checkout is not possible as asked, e.g. access_denied or pricing_refresh_required. */
data class CheckoutError(@JvmField val reason: String) : CheckoutResult

/** The checkout could not be made: network, backend or an unexpected answer. */
data class CheckoutFailure(@JvmField val error: String) : CheckoutResult

/** A created checkout: the page to open and what the API said about the payment. */
data class PaymentDetails(
    @JvmField val checkoutUrl: String,
    @JvmField val paymentId: String?,
    @JvmField val provider: String?,
    @JvmField val status: String?,
    @JvmField val amountRub: Int?,
    @JvmField val currency: String?,
    @JvmField val durationDays: Int?,
    @JvmField val planLabel: String?,
    @JvmField val pricingVersion: String?,
)
