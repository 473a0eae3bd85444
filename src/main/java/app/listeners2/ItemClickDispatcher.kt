/*
 * Handles item picks from several dropdown lists in one listener, with `kind` choosing which
 * screen's behaviour runs and how `captured` and `outer` are cast. Most branches look up the
 * picked label's index in a captured label list. They then use that index to copy matching entries
 * from parallel arrays held by the host screen. Kind 2 instead records the pick's 1-based position
 * and shows the matching proof field. The fallback branch turns the pick into a category filter
 * and reloads the first page of schemes.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import app.core.MintUtils
import app.core.clearError
import app.forms.FactaBrokerMfuFragment
import app.broker.personalinfo.NomineeFragment
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.velvozo.ManageFundPickActivity
import lorvabex.common.velvozo.VelvoZoActivity
import kotlin.jvm.internal.Ref
import session.SessionUtils

/**
 * The roles of `captured` and `outer` depend on `kind`. In the fallback branch they swap, with
 * `captured` holding the screen and `outer` holding a reference to the label list.
 */
class ItemClickDispatcher(
    private val captured: Any?,
    private val kind: Int,
    private val outer: Any?
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Any `kind` outside 0 to 5 falls to the fallback branch, so a wrong `kind` fails on its
        // casts rather than doing nothing.
        when (kind) {
            0 -> {
                val colors = captured as ArrayList<String>
                val outerCapturedValue = outer as BrokerFatcaFragment
                val selected = parent.getItemAtPosition(position) as String
                // Only the first equal label counts, so with duplicate labels the earlier index
                // wins. With no match, the country code keeps its previous value.
                for (i in colors.indices) {
                    if (colors[i] == selected) {
                        // `mCountryCode` must be index-aligned with the label list, or a wrong
                        // code is stored.
                        outerCapturedValue.countryCode3 = outerCapturedValue.mCountryCode[i].toString()
                        break
                    }
                }
            }
            1 -> {
                val colors = captured as ArrayList<String>
                val outerCapturedValue = outer as FactaBrokerMfuFragment
                val selected = parent.getItemAtPosition(position) as String
                for (i in colors.indices) {
                    if (colors[i] == selected) {
                        outerCapturedValue.taxCountryCode3 = outerCapturedValue.mCountryCode[i]
                        break
                    }
                }
                // Runs even when no country matched: the pick counts as the user's activity on the
                // session.
                SessionUtils.refreshSession(outerCapturedValue.requireContext())
            }
            2 -> {
                val colors = captured as Ref.ObjectRef<String>
                val outerCapturedValue = outer as NomineeFragment
                val selected = parent.getItemAtPosition(position) as String
                // The value is the 1-based list position, not the label. For example, picking the
                // third item stores "3" in the shared reference, where the enclosing code can read
                // it.
                colors.element = (position + 1).toString()
                // Passing false keeps the dropdown from re-filtering its list against the newly
                // set text.
                outerCapturedValue.popUpBinding.acIdProof.setText(selected, false)

                // All four proof fields are hidden, cleared of errors and emptied first. This way,
                // switching proof type never leaves an earlier field visible or its old value
                // behind.
                with(outerCapturedValue.popUpBinding) {
                    tilNomineePanProof.visibility = View.GONE
                    tilNomineePanProof.clearError()
                    etNomineePanProof.setText("")
                    tilNomineeAadhaarProof.visibility = View.GONE
                    tilNomineeAadhaarProof.clearError()
                    etNomineeAadhaarProof.setText("")
                    tilNomineeDLProof.visibility = View.GONE
                    tilNomineeDLProof.clearError()
                    etNomineeDLProof.setText("")
                    tilNomineePassportProof.visibility = View.GONE
                    tilNomineePassportProof.clearError()
                    etNomineePassportProof.setText("")
                }

                // A label other than these four yields null, so every proof field stays hidden.
                val proofLayout = when (selected) {
                    "PAN" -> outerCapturedValue.popUpBinding.tilNomineePanProof
                    "Aadhaar" -> outerCapturedValue.popUpBinding.tilNomineeAadhaarProof
                    "Driving Licence" -> outerCapturedValue.popUpBinding.tilNomineeDLProof
                    "Passport" -> outerCapturedValue.popUpBinding.tilNomineePassportProof
                    else -> null
                }
                proofLayout?.visibility = View.VISIBLE
            }
            3 -> {
                val colors = captured as ArrayList<String>
                val outerCapturedValue = outer as AddBankActivity
                val selected = parent.getItemAtPosition(position) as String
                for (i in colors.indices) {
                    if (colors[i] == selected) {
                        outerCapturedValue.selectedPosition = i
                        // `selectedPosition` is set first because it serves as the index into both
                        // bank arrays.
                        outerCapturedValue.defaultBankId = outerCapturedValue.mBankCodeArray[outerCapturedValue.selectedPosition].toString()
                        val bankName = outerCapturedValue.mBankNameArray[outerCapturedValue.selectedPosition]
                        break
                    }
                }
                // The keyboard is hidden and focus cleared on every pick, whether or not a bank
                // matched.
                SessionUtils.hideKeyboard(outerCapturedValue)
                outerCapturedValue.binding.autoCompleteTextView.clearFocus()
            }
            4 -> {
                val colors = captured as ArrayList<String>
                val outerCapturedValue = outer as NseMandateFormActivity
                val selected = parent.getItemAtPosition(position) as String
                for (i in colors.indices) {
                    if (colors[i] == selected) {
                        outerCapturedValue.selectedBankIndex = i
                        break
                    }
                }
            }
            5 -> {
                val colors = captured as List<String>
                val outerCapturedValue = outer as ManageFundPickActivity
                val selected = parent.getItemAtPosition(position) as String
                for (i in colors.indices) {
                    if (colors[i] == selected) {
                        // `mSchemeId` and `mSchemeGroupId` must both be aligned with the label
                        // list by index.
                        outerCapturedValue.defaultScheme = outerCapturedValue.mSchemeId[i].toString()
                        outerCapturedValue.defaultType = outerCapturedValue.mSchemeGroupId[i].toString()
                        break
                    }
                }
                // These writes run even when nothing matched, so the previous defaults are written
                // again.
                outerCapturedValue.emptyObject.put("schemeId", outerCapturedValue.defaultScheme)
                outerCapturedValue.emptyObject.put("schemeGroupId", outerCapturedValue.defaultType)
            }
            else -> {
                val colors = captured as VelvoZoActivity
                val outerCapturedValue = outer as Ref.ObjectRef<ArrayList<String>>
                val selected = parent.getItemAtPosition(position) as String
                // Picking "All" removes the objective filter instead of searching the list.
                if (selected != "All") {
                    var matched = false
                    for (i in outerCapturedValue.element.indices) {
                        if (outerCapturedValue.element[i] == selected) {
                            val catName = outerCapturedValue.element[i]
                            // The scheme list is read one slot behind the label list. For example,
                            // a match at label index 3 reads `schemeList[2]`.
                            colors.objectiveId = colors.schemeList[i - 1].optString("objectiveid")
                            colors.currentPage = 1
                            matched = true
                            break
                        }
                    }
                    // Unknown category: nothing to reload
                    if (!matched) return
                } else {
                    // The page is reset to 1 so that changing the filter always restarts from the
                    // first page.
                    colors.currentPage = 1
                    colors.objectiveId = ""
                }
                SessionUtils.refreshSession(colors)
                // This reload applies the new objective along with the screen's current name
                // filter and return period.
                colors.loadSchemePage(colors.currentPage, colors.schemeNameFilter, colors.returnPeriod)
            }
        }
    }
}
