package app.fixeddeposit

import android.view.View

/** Loading callback of a client's own investor list: the investor field waits behind its loader. */
class ClientInvestorsRequestCallback(private val fragment: AddFixedDepositFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.fdBinding.investorInput.isEnabled = false
        fragment.fdBinding.investorProgress.visibility = View.VISIBLE
    }
}
