/*
 * Maps a dropdown selection back to its index in a full list of labels, then stores the matching
 * code, name or index on the owning screen. Each branch reads the chosen text with
 * getItemAtPosition, scans the list for the first equal entry and stops there. Duplicate labels
 * therefore resolve to the earliest index, and text that matches nothing changes no field. The
 * code arrays read at that index run parallel to the label list and must be at least as long.
 */
package app.forms

import android.view.View
import kotlin.jvm.internal.Ref.ObjectRef
import app.onboarding.BankDetailFragment
import lorvabex.orders.OrderListFragment

import session.SessionUtils

// One listener shared by several dropdowns; caseId picks the screen it serves
class BankDropdownItemClickListener(
    val captured: Any,
    val caseId: Int,
    val owner: Any
) : android.widget.AdapterView.OnItemClickListener {

    override fun onItemClick(parent: android.widget.AdapterView<*>, view: View?, position: Int, id: Long) {
        when (caseId) {
            0 -> {
                val countryList = captured as ArrayList<String>
                val fragment = owner as FactaBrokerMfuFragment
                val selectedItem = parent.getItemAtPosition(position) as String
                // Example: list [A, B, C] with "B" chosen gives index 1 and taxCountryCode2 =
                // mCountryCode[1]. Matching by text rather than by position ties the index to the
                // full list.
                for (index in countryList.indices) {
                    if (countryList[index] == selectedItem) {
                        val codes = fragment.mCountryCode
                        fragment.taxCountryCode2 = codes[index]
                        break
                    }
                }
                // The keyboard is hidden after the loop whether or not a match was found.
                SessionUtils.hideKeyboard(fragment.requireActivity())
            }
            1 -> {
                val bankList = captured as ArrayList<String>
                val fragment = owner as BankDetailsFragment
                val selectedItem = parent.getItemAtPosition(position) as String
                // selectedBankIndex is set first and then reused to read the name, so code and
                // name come from the same slot of the parallel arrays.
                for (index in bankList.indices) {
                    if (bankList[index] == selectedItem) {
                        fragment.selectedBankIndex = index
                        val bankCodes = fragment.mBankCodeArray
                        fragment.bankCode = bankCodes[index].toString()
                        val bankNames = fragment.mBankNameArray
                        fragment.bankName = bankNames[fragment.selectedBankIndex].toString()
                        break
                    }
                }
            }
            2 -> {
                val fragment = captured as OrderListFragment
                // Here captured is the fragment and owner an ObjectRef holding the list, the
                // reverse of the other branches. The list is read through element when the click
                // happens.
                val investorList = owner as ObjectRef<ArrayList<String>>
                val selectedItem = parent.getItemAtPosition(position) as String
                SessionUtils.hideKeyboard(fragment.requireActivity())
                for (index in investorList.element.indices) {
                    if (investorList.element[index] == selectedItem) {
                        fragment.selectedInvestorIndex = index
                        break
                    }
                }
            }
            3 -> {
                val folioList = captured as ArrayList<String>
                val activity = owner as lorvabex.common.alltransactions.NseTransactionActivity
                val selectedItem = parent.getItemAtPosition(position) as String
                for (index in folioList.indices) {
                    if (folioList[index] == selectedItem) {
                        activity.selectedFolioIndex = index
                        // The first entry pre-checks the box and shows the extra options
                        if (index == 0) {
                            activity.binding.headerInclude.checkBox.isChecked = true
                            activity.binding.headerInclude.checkBox.isEnabled = true
                            activity.binding.headerInclude.extraOptionsLayout.visibility = android.view.View.VISIBLE
                        } else {
                            activity.binding.headerInclude.checkBox.isEnabled = true
                            activity.binding.headerInclude.extraOptionsLayout.visibility = android.view.View.GONE
                        }
                        break
                    }
                }
            }
            else -> {
                val typeList = captured as ArrayList<String>
                val fragment = owner as BankDetailFragment
                val selectedItem = parent.getItemAtPosition(position) as String
                // Both codes come from the same index: productCode from accountTypeCodes and
                // branchCode from proofTypeCodes.
                for (index in typeList.indices) {
                    if (typeList[index] == selectedItem) {
                        val accountTypeCodes = fragment.accountTypeCodes
                        fragment.productCode = accountTypeCodes[index].toString()
                        val proofTypeCodes = fragment.proofTypeCodes
                        fragment.branchCode = proofTypeCodes[index].toString()
                        break
                    }
                }
            }
        }
    }
}
