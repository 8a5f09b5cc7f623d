package app.vpn.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun VpnViewModel.refreshDeliveredPlan() {
    val inbox = apiClient.refreshDelivered()
    updateNotices(inbox, uiState.value.messagesLastSyncFailed)
}

internal suspend fun VpnViewModel.reconcilePlan() {
    val inbox = apiClient.reconcile()
    // Passes false rather than keeping the current messagesLastSyncFailed value.
    updateNotices(inbox, false)
    loadSubscription()
}

/** The inbox tasks as one launchable job: kind 0 marks every message read, any other reconciles. */
class RefreshPlanCoroutine(
    private val owner: VpnViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) owner.refreshDeliveredPlan() else owner.reconcilePlan()
    }
}
