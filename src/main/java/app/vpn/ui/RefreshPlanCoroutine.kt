package app.vpn.ui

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
