/*
 * Handles item clicks for six different screens, chosen by the constructor's code, with any cast
 * to the screen that code expects. The nominee form branch swaps which id-proof input is visible
 * and sets a two-letter id type. The transfer branch keeps the raw position. The fixed-deposit
 * filter, add-FD and add-transaction branches read a scheme id from the screen's own list at the
 * clicked position and mark the scheme filled. A code paired with the wrong screen type throws
 * ClassCastException.
 */
package app.forms

import android.view.View
import android.widget.AdapterView
import app.core.MintUtils
import session.SessionUtils
import app.core.clearError
import app.core.hideKeyboard
import app.fixeddeposit.AddFixedDepositFragment
import app.fixeddeposit.AddTransactionFragment
import app.onboarding.NomineeFragment
import app.transactions.filter.FdFilterFragment
import lorvabex.client.activity.TransferHoldingActivity

class MultiItemClickListener(
    private val code: Int,
    private val any: Any,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (code) {
            0 -> (any as NomineeFormFragment).apply {
                val selected = parent?.getItemAtPosition(position) as String
                popUpBinding.acIdProof.setText(selected, false)
                // All four proof inputs are hidden, their errors cleared and their text emptied
                // before one is shown, so switching type leaves no stale number; a label outside
                // the four cases leaves all hidden and nomineeIdType unchanged.
                popUpBinding.tilNomineePanProof.visibility = View.GONE
                popUpBinding.tilNomineePanProof.clearError()
                popUpBinding.etNomineePanProof.setText("")
                popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
                popUpBinding.tilNomineeAadhaarProof.clearError()
                popUpBinding.etNomineeAadhaarProof.setText("")
                popUpBinding.tilNomineeDLProof.visibility = View.GONE
                popUpBinding.tilNomineeDLProof.clearError()
                popUpBinding.etNomineeDLProof.setText("")
                popUpBinding.tilNomineePassportProof.visibility = View.GONE
                popUpBinding.tilNomineePassportProof.clearError()
                popUpBinding.etNomineePassportProof.setText("")
                // Matching is exact and case-sensitive.
                when (selected) {
                    "PAN" -> {
                        nomineeIdType = "PA"
                        popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                    }

                    "Aadhaar" -> {
                        nomineeIdType = "AD"
                        popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE
                    }

                    "Driving Licence" -> {
                        nomineeIdType = "DL"
                        popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
                    }

                    "Passport" -> {
                        nomineeIdType = "PS"
                        popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE
                    }
                }
            }

            1 -> (any as TransferHoldingActivity).apply {
                // The raw adapter position is stored; no label lookup is done.
                arnIndex = position
            }

            2 -> (any as NomineeFragment).apply {
                val selected = parent?.getItemAtPosition(position) as String
                binding.sortDropdown.setText(selected, false)
            }

            3 -> (any as FdFilterFragment).apply {
                // position must index schemeArray in the adapter's order.
                schemeId = schemeArray.get(position).optString("schid")
                isSchemeFilled = true
                // Selection is reset and focus dropped before onScripSelected runs with the view.
                binding.acScrip.setSelection(0)
                binding.acScrip.clearFocus()
                onScripSelected(binding.acScrip)
            }

            4 -> (any as AddFixedDepositFragment).apply {
                // The same position-to-list rule as branch 3 applies, here using schemeList.
                subAssetId = schemeList.get(position).optString("fixedSubAssetid")
                schemeFilled = true
                hideKeyboard(fdBinding.acFdIssuer)
            }

            else -> (any as AddTransactionFragment).apply {
                // Same position mapping; the session is refreshed once the scheme is marked filled.
                schemeId = investorList.get(position).optString("schid")
                binding.acScrip.setSelection(0)
                binding.acScrip.clearFocus()
                isSchemeFilled = true
                SessionUtils.refreshSession(requireContext())
            }
        }
    }
}
