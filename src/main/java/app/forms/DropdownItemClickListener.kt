/*
 * Turns a dropdown selection into an index or identifier stored on the owning screen. Most
 * branches match the selected text against a label list, and the first equal entry's index sets a
 * field; nothing changes when no entry matches. Cases 1 and 2 receive the fragment as captured and
 * the list wrapped in an ObjectRef as owner. The default branch matches against applicant JSON
 * objects instead and stores the chosen uid.
 */
package app.forms

import android.view.View
import app.core.AppUtils
import app.fixeddeposit.AddTransactionFragment
import kotlin.jvm.internal.Ref.ObjectRef
import lorvabex.orders.OrderListFragment
import app.popup.MemberTypeFragment
import session.SessionUtils

// One listener shared by several dropdowns; caseId picks the screen it serves
class DropdownItemClickListener(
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
                // Example: selecting the third label sets citizenshipCode to mCountryCode[2]. The
                // keyboard is hidden afterwards even when nothing matches.
                for (index in countryList.indices) {
                    if (countryList[index] == selectedItem) {
                        val countryCodeList = fragment.mCountryCode
                        fragment.citizenshipCode = countryCodeList[index]
                        break
                    }
                }
                SessionUtils.hideKeyboard(fragment.requireActivity())
            }
            1 -> {
                val fragment = captured as MemberTypeFragment
                val memberList = owner as ObjectRef<ArrayList<String>>
                val selectedItem = parent.getItemAtPosition(position) as String
                SessionUtils.hideKeyboard(fragment.requireActivity())
                for (index in memberList.element.indices) {
                    if (memberList.element[index] == selectedItem) {
                        fragment.selectedIndex = index
                        break
                    }
                }
            }
            2 -> {
                val fragment = captured as OrderListFragment
                val levelList = owner as ObjectRef<ArrayList<String>>
                val selectedItem = parent.getItemAtPosition(position) as String
                // The list is made visible before the lookup, so it shows even when the text
                // matches no level.
                fragment.binding.includedLayout.recyclerList.setVisibility(android.view.View.VISIBLE)
                SessionUtils.hideKeyboard(fragment.requireActivity())
                for (index in levelList.element.indices) {
                    if (levelList.element[index] == selectedItem) {
                        fragment.selectedLevelIndex = index
                        break
                    }
                }
            }
            3 -> {
                val arnList = captured as ArrayList<String>
                val activity = owner as lorvabex.common.alltransactions.NseTransactionActivity
                val selectedItem = parent.getItemAtPosition(position) as String
                for (index in arnList.indices) {
                    if (arnList[index] == selectedItem) {
                        activity.selectedArnIndex = index
                        break
                    }
                }
            }
            else -> {
                val fragment = captured as AddTransactionFragment
                val applicantList = owner as List<org.json.JSONObject>
                val selectedItem = parent.getItemAtPosition(position) as String
                fragment.getBinding().acSelectInvestor.setSelection(0)
                fragment.getBinding().acSelectInvestor.clearFocus()
                // isInvestorFilled turns true before the search. It stays true even if no
                // applicant matches, and in that case applicantUid keeps its old value.
                fragment.isInvestorFilled = true
                if (fragment.brokerActivity != null) {
                    AppUtils.hideKeyboard(fragment.requireActivity())
                }
                // Dropdown entries read "name / pan", or just the name when there is no PAN
                for (applicant in applicantList) {
                    val name = applicant.optString("name")
                    val pan = applicant.optString("pan")
                    // Android's optString returns the text "null" for a JSON null pan, which drops
                    // the suffix. Name "N" with pan "P" shows "N / P" and with a null pan just
                    // "N"; a missing pan key gives "", producing "N / ".
                    val display = name + if (pan != "null") " / $pan" else ""
                    if (selectedItem == display) {
                        // The first applicant whose display text equals the selection wins, so two
                        // applicants with the same name and PAN resolve to the earlier one.
                        fragment.applicantUid = applicant.optString("uid")
                        break
                    }
                }
            }
        }
    }
}
