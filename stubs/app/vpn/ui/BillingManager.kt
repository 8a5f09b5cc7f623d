package app.vpn.ui

/**
 * Stand-in for the app store's billing client: there is no store on this host, so it answers
 * unpaid (no purchases). Only a test's own call may set purchases.
 */
object BillingManager {
    @JvmField var purchases: List<Any> = emptyList()

    fun loadPurchases(state: KontaktUiState): List<Any> = purchases
}
