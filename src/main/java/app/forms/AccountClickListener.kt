package app.forms

import android.view.View

/**
 * Select button of a bank row: that account becomes the one being edited (kept at its position and
 * marked "updateObject"), its row is highlighted, and its details go into the form for editing.
 */
class AccountClickListener(
    private val position: Int,
    private val kind: Int,
    private val adapter: BankDetailsFragment.BankAccountAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        val accounts = adapter.accounts ?: return
        val account = accounts[position]
        accounts.forEachIndexed { index, row -> row.put("highlight", if (index == position) "Y" else "N") }
        fragment.selectedAccountPosition = position
        fragment.selectedAccountJson = account
        account.put("updateObject", "Y")
        fragment.binding.etIfscCode.setText(account.optString("ifscCode"))
        fragment.binding.etAccountNumber.setText(account.optString("accNo"))
        fragment.binding.acBankName.setText(account.optString("bankName"), false)
        fragment.binding.etMicrCode.setText(account.optString("micrCode"))
        adapter.notifyDataSetChanged()
    }
}
