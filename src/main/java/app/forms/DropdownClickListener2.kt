/*
 * Routes a dropdown click by code to one of several screens, casting any to that screen and item
 * to the label list behind the dropdown. Most branches search that list for the clicked label and
 * store either the found index or the code at the same index of the screen's mCountryCode. A code
 * paired with the wrong screen type throws ClassCastException on the first click.
 */
package app.forms

import android.view.View
import android.widget.AdapterView
import session.SessionUtils
import app.onboarding.FatcaFragment
import app.popup.MemberTypeFragment
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import kotlin.jvm.internal.Ref

// Item clicks for the country, bank, member type, frequency and folio dropdowns.
class DropdownClickListener2(
    private val item: Any,
    private val code: Int,
    private val any: Any,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (code) {
            0 -> (any as FactaBrokerMfuFragment).apply {
                val list = item as ArrayList<*>
                val selected = parent?.getItemAtPosition(position) as String

                // The first equal label wins, so mCountryCode must follow the list's order; for
                // list [A, B] and a click on B, i is 1 and mCountryCode[1] is stored.
                for (i in list.indices) {
                    if (list[i] == selected) {
                        birthCountryCode = mCountryCode[i] as String
                        break
                    }
                }
                // Runs after the search whether or not a label matched.
                SessionUtils.refreshSession(requireContext())
            }

            1 -> (any as MfuMandateFormActivity).apply {
                val list = item as ArrayList<*>
                val selected = parent?.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selected) {
                        selectedBankIndex = i
                        break
                    }
                }
            }

            2 -> (any as MemberTypeFragment).apply {
                @Suppress("UNCHECKED_CAST")
                val stringRef = item as Ref.ObjectRef<ArrayList<*>>
                val selected = parent?.getItemAtPosition(position) as String
                // The details view is shown and the session refreshed before the index is looked
                // up.
                bindig.includedLayout.detailsView.visibility = View.VISIBLE
                SessionUtils.refreshSession(requireContext())
                for (i in stringRef.element.indices) {
                    if (stringRef.element[i] == selected) {
                        memberTypeIndex = i
                        break
                    }
                }
            }

            3 -> (any as MfuTransactionActivity).apply {
                val list = item as List<*>
                // The clicked label itself is stored, not an index.
                frequency = parent?.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == frequency) {
                        break
                    }
                }
                if (list.isNotEmpty() && list.size > 1) {
                    binding.content.frequencyDropdown.setListSelection(1)
                }
            }

            4 -> (any as MfuTransactionActivity).apply {
                val list = item as ArrayList<*>
                val selected = parent?.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selected) {
                        folioIndex = i
                        break
                    }
                }
            }

            else -> (any as FatcaFragment).apply {
                val list = item as ArrayList<*>
                // The progress view is hidden before the lookup, whether or not a label matches.
                binding.progressView.visibility = View.INVISIBLE
                val selected = parent?.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selected) {
                        // toString is used here, so mCountryCode entries need not be Strings,
                        // unlike the cast in branch 0.
                        taxCountry2 = mCountryCode[i].toString()
                        break
                    }
                }
            }
        }
    }

    constructor(
        nomineeFragment: FatcaFragment,
        countryNames: ArrayList<*>
    ) : this(
        countryNames,
        5,
        nomineeFragment
    )
}
