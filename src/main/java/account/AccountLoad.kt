package account

import app.bootstrap.BootstrapPayload
import app.bootstrap.OfflineLastKnownGood
import app.bootstrap.Online
import app.vpn.ui.VpnViewModel

/** A reload of the account (the bootstrap of this device). */
sealed interface AccountLoad

/** Fresh from the backend. */
data class AccountLoaded(@JvmField val info: BootstrapPayload) : AccountLoad

/** The backend could not be reached: the last known good one. */
data class AccountStale(@JvmField val info: BootstrapPayload) : AccountLoad

/** Nothing came back; info is the stored one when there is one. */
data class AccountLoadFailed(@JvmField val info: BootstrapPayload?, @JvmField val message: String) : AccountLoad

/** Reloads the account through the view model's subscription repository, telling the progress in percent. */
class AccountApi(private val viewModel: VpnViewModel) {
    suspend fun loadAccount(force: Boolean, progress: ((Int) -> Unit)?): AccountLoad {
        progress?.invoke(0)
        val result = viewModel.subscriptionRepository.refreshBootstrap(viewModel.buildRestoreRequest())
        progress?.invoke(100)
        return when (result) {
            is Online -> AccountLoaded(result.payload)
            is OfflineLastKnownGood -> AccountStale(result.payload)
            else -> AccountLoadFailed(viewModel.bootstrapStore.loadCachedBundle(), "Не удалось обновить аккаунт")
        }
    }
}
