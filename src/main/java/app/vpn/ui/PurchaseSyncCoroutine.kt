/*
 * Thin suspend wrappers that let VpnViewModel purchase and inbox work run as separate jobs. The
 * inbox wrappers mark a message delivered through apiClient and pass the returned inbox to
 * updateNotices, keeping the current sync-failed flag. The push variant reloads the subscription
 * before marking the message. PurchaseSyncCoroutine chooses between the two wrappers by kind.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.bootstrap.NodeEndpoint
import app.messaging.ProjectMessagePushPayload
import app.policy.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPurchaseList(holder: MutableState, state: KontaktUiState) {
    // Clearing the holder first lets observers see null while purchases load on the Default
    // dispatcher.
    holder.value = null
    val result = withContext(Dispatchers.Default) {
        BillingManager.loadPurchases(state)
    }
    holder.value = result
}

internal suspend fun VpnViewModel.markDeliveredAndNotify(messageId: String) {
    val inbox = apiClient.markDelivered(messageId)
    updateNotices(inbox, uiState.value.messagesLastSyncFailed)
}

internal suspend fun VpnViewModel.loadSubscriptionAndMarkPush(payload: ProjectMessagePushPayload) {
    loadSubscription()
    val inbox = apiClient.markDelivered(payload.messageId)
    updateNotices(inbox, uiState.value.messagesLastSyncFailed)
}

/**
 * Returns runNetworkProbe's result unchanged.
 */
internal suspend fun VpnViewModel.runProbe(endpoint: NodeEndpoint, deviceInfo: DeviceInfo) =
    runNetworkProbe(endpoint, deviceInfo)

/** The inbox's message tasks as one launchable job: kind 1 marks a message read, 2 opens a pushed one. */
class PurchaseSyncCoroutine(
    private val owner: VpnViewModel,
    private val argument: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 1 takes the push path, so the argument must then be a
        // ProjectMessagePushPayload, or the cast throws.
        if (kind == 1) owner.markDeliveredAndNotify(argument as String) else owner.loadSubscriptionAndMarkPush(argument as ProjectMessagePushPayload)
    }
}
