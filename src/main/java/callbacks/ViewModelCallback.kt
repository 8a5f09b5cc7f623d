package callbacks

import app.vpn.ui.VpnViewModel

/** A view model's progress callback (kind 19: the account reload's percent). */
class ViewModelCallback(private val kind: Int, private val viewModel: VpnViewModel) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        viewModel.updateAccountState(loading = percent < 100, error = null, progress = percent)
    }
}
