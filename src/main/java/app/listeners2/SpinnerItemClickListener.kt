/*
 * Handles a dropdown item click by matching the picked text and writing the result into fields of
 * the host screen. For most kinds, data is the list of labels shown and host is the screen. A
 * linear search finds the first label equal to the pick, and that index selects a value from an
 * array on the host, which is assumed to be in the same order. Kind 0 instead stores the proof
 * type in a shared reference and toggles proof fields. The fallback kind swaps roles, with data as
 * the fragment and host as the investor list.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import app.core.AppUtils
import app.popup.MemberTypeFragment
import app.core.clearError
import app.fixeddeposit.AddFixedDepositFragment
import app.forms.BankDetailsFragment
import app.forms.FactaBrokerMfuFragment
import app.velvozo.VelvoZoFilterSheet
import session.SessionUtils
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import kotlin.jvm.internal.Ref
import org.json.JSONObject

// Dropdown item click handler shared by several screens; kind selects which one.
class SpinnerItemClickListener(private val data: Any, private val kind: Int, private val host: Any) :
    AdapterView.OnItemClickListener {
    /**
     * Only position and parent are used; view and id are ignored. The picked text is read back
     * from the adapter as a String.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val container = data as NomineeFragment
                // A Ref.ObjectRef lets the caller share this mutable String. It receives the
                // 1-based position as text, so picking the first item stores "1".
                val selectedIdProofTypePos = host as Ref.ObjectRef<String>
                val selectedItem = parent.getItemAtPosition(position) as String
                container.popUpBinding.acIdProof.setText(selectedItem, false)
                selectedIdProofTypePos.element = (position + 1).toString()
                // All four proof inputs are first hidden, cleared of errors and emptied, so no
                // text from an earlier type stays behind.
                container.popUpBinding.tilNomineePanProof.setVisibility(View.GONE)
                container.popUpBinding.tilNomineePanProof.clearError()
                container.popUpBinding.etNomineePanProof.setText("")
                container.popUpBinding.tilNomineeAadhaarProof.setVisibility(View.GONE)
                container.popUpBinding.tilNomineeAadhaarProof.clearError()
                container.popUpBinding.etNomineeAadhaarProof.setText("")
                container.popUpBinding.tilNomineeDLProof.setVisibility(View.GONE)
                container.popUpBinding.tilNomineeDLProof.clearError()
                container.popUpBinding.etNomineeDLProof.setText("")
                container.popUpBinding.tilNomineePassportProof.setVisibility(View.GONE)
                container.popUpBinding.tilNomineePassportProof.clearError()
                container.popUpBinding.etNomineePassportProof.setText("")
                // Only the field matching the exact label is shown again. Any other label leaves
                // all four fields hidden.
                when (selectedItem) {
                    "Aadhaar" -> {
                        container.popUpBinding.tilNomineeAadhaarProof.setVisibility(View.VISIBLE)
                    }

                    "PAN" -> {
                        container.popUpBinding.tilNomineePanProof.setVisibility(View.VISIBLE)
                    }

                    "Passport" -> {
                        container.popUpBinding.tilNomineePassportProof.setVisibility(View.VISIBLE)
                    }

                    "Driving Licence" -> {
                        container.popUpBinding.tilNomineeDLProof.setVisibility(View.VISIBLE)
                    }

                }
            }

            1 -> {
                val list = data as ArrayList<String>
                val container = host as BrokerFatcaFragment
                val selectedValue = parent.getItemAtPosition(position) as String
                // If no label matches, countryCode2 keeps its earlier value. With duplicate
                // labels, the first index wins.
                for (i in list.indices) {
                    if (list[i] == selectedValue) {
                        container.countryCode2 = container.mCountryCode[i].toString()
                        break
                    }
                }
            }

            2 -> {
                val list = data as ArrayList<String>
                val container = host as BankDetailsFragment
                val selectedValue = parent.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selectedValue) {
                        // Both values are read at the same index i, so mBankCodeArray and
                        // mBankNameArray must line up with list.
                        container.defaultBankCode = container.mBankCodeArray[i].toString()
                        container.micrCode = container.mBankNameArray[i].toString()
                        break
                    }
                }
                // This runs whether or not a match was found.
                SessionUtils.hideKeyboard(container.requireActivity())
            }

            3 -> {
                val list = data as ArrayList<String>
                val container = host as FactaBrokerMfuFragment
                val selectedValue = parent.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selectedValue) {
                        container.taxCountryCode1 = container.mCountryCode[i]
                        break
                    }
                }
                SessionUtils.hideKeyboard(container.requireActivity())
            }

            4 -> {
                val list = data as ArrayList<String>
                val container = host as BseMandateFormActivity
                var selectedValue = parent.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selectedValue) {
                        container.selectedBankIndex = i
                        break
                    }
                }
                // If nothing matched, selectedBankIndex still holds its previous value, so this
                // fetches details for that earlier bank.
                var bank = container.mJsonBankList[container.selectedBankIndex]
                container.fetchBankDetails(bank)
            }

            5 -> {
                val list = data as ArrayList<String>
                val container = host as MemberTypeFragment
                val selectedValue = parent.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selectedValue) {
                        container.selectedIndex = i
                        break
                    }
                }
            }

            6 -> {
                val list = data as List<String>
                val container = host as NseTransactionActivity
                var selectedValue = parent.getItemAtPosition(position) as String
                for (i in list.indices) {
                    // This is the only case-insensitive match: picking "growth" would match a
                    // label "Growth".
                    if (list[i].equals(selectedValue, true)) {
                        container.selectedSchemeIndex = i
                        break
                    }
                }
            }

            7 -> {
                val list = data as ArrayList<String>
                val container = host as VelvoZoFilterSheet
                val selectedValue = parent.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selectedValue) {
                        // Stores the matched label itself, which equals selectedValue, rather than
                        // a code from a parallel array.
                        container.mObjectiveCode = list[i]
                        break
                    }
                }
            }

            else -> {
                val investors = host as List<JSONObject>
                val c = data as AddFixedDepositFragment
                val selectedValue = parent.getItemAtPosition(position) as String
                c.fdBinding.acSelectInvestor.setSelection(0)
                c.fdBinding.acSelectInvestor.clearFocus()
                // investorFilled is set even when no investor matches; in that case applicantUid
                // keeps its old value.
                c.investorFilled = true
                // The keyboard is hidden only when brokerActivity is set.
                if (c.brokerActivity != null) {
                    AppUtils.hideKeyboard(c.requireContext(), c.fdBinding.acSelectInvestor)
                }
                for (investor in investors) {
                    val name = investor.optString("name")
                    val pan = investor.optString("pan")
                    // A pan that reads as the text "null", as optString gives for a JSON null,
                    // drops the suffix. For example, name "A" with pan "X" matches "A / X", while
                    // a null pan matches just "A".
                    val displayText = if (pan != "null") "$name / $pan" else name
                    if (selectedValue == displayText) {
                        val uid = investor.optString("uid")
                        c.applicantUid = uid
                        break
                    }
                }
            }
        }
    }
}
