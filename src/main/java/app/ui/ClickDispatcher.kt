/*
 * Routes a view click to one of many screen actions chosen by clickId, casting the stored target
 * to the screen type that id expects and running the action on it. Pairing an id with a target of
 * another type fails with a ClassCastException only when the view is clicked. Several branches
 * just start an activity, go back or finish. Id 10 validates and applies the transaction filter
 * sheet, and the fallback branch opens that sheet, or reuses an existing one, from the
 * fixed-deposit list.
 */
package app.ui

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.clicks.ClickRouter
import app.core.showFragmentToast
import app.dialog.ClickHandler
import app.databinding.FdFilterBinding
import app.databinding.FragmentListBinding
import app.databinding.KycBottomSheetBinding
import app.listeners3.ViewClickDispatcher
import app.meetingnotes.SearchFocusListener
import app.velvozo.VelvoZoQueryListener
import app.transactions.filter.FdFilterFragment
import app.transactions.filter.FilterState
import app.transactions.filter.ShareBondFilterState
import peltaren.CasOtpAuthenticateFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.activity.TextRoutines
import com.google.android.material.datepicker.ContextAndTextHelper
import com.iw.jksecurities.R
import auth.UserRoles
import lorvabex.activity.LoginActivity
import lorvabex.activity.WebActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.debugmode.DebugActivity
import lorvabex.common.intro.SingleIntroActivity
import lorvabex.common.onboarding.DocSuccessActivity
import lorvabex.common.onboarding.SelectOnBoardingUserActivity
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.common.onboarding.cheque.PreChequeActivity
import lorvabex.common.velvozo.VelvoZoActivity
import app.fixeddeposit.FragShareBondList as FragFD
import app.fixeddeposit.ShareBondsFragment as FragShareBonds
import android.app.Activity

/**
 * clickId is fixed at construction, so one listener instance always runs the same branch, and
 * target is held as Any until that branch casts it.
 */
class ClickDispatcher(val clickId: Int, val target: Any): View.OnClickListener{
    override fun onClick(view: View) {
        when(clickId){
            0->(target as lorvabex.common.calculator.CalculatorsActivity).run {
                val webIntent = Intent(this, WebActivity::class.java)
                webIntent.putExtra("title", "SIP Planner")
                webIntent.putExtra("url", getString(R.string.sip_planner_url))
                startActivity(webIntent)
            }
            1->(target as peltaren.CasOtpAuthenticateFragment).run {
                // Back navigation goes through whichever host activity is set, preferring the
                // broker one; with neither set, the click does nothing.
                val broker = brokerActivity
                if (broker != null) {
                    broker.onBackPressed()
                } else {
                    clientActivity?.onBackPressed()
                }
            }
            2->(target as lorvabex.common.checkkyc.CommonCheckKycActivity).run {
                // Comparing with true sends a null isForResult down the dialog path; in result
                // mode the profile data goes back to the caller and the screen closes.
                if (isForResult == true) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("profileData", profileData))
                    finish()
                } else if (!isFinishing) {
                    val dialog = BottomSheetDialog(this)
                    val sheetBinding = KycBottomSheetBinding.inflate(layoutInflater)
                    dialog.setContentView(sheetBinding.root)
                    // Because it is not cancelable, back presses and outside touches leave the
                    // sheet open, so it closes only through its buttons' listeners.
                    dialog.setCancelable(false)
                    dialog.show()
                    sheetBinding.closeButton.setOnClickListener(ClickRouter(13, dialog))
                    sheetBinding.cancelButton.setOnClickListener(ClickHandler(8, dialog))
                    // Proceed is routed with the activity rather than the dialog, so its handler
                    // acts on the screen.
                    sheetBinding.proceedButton.setOnClickListener(ViewClickDispatcher(5, this))
                }
            }
            3->(target as lorvabex.common.checkkyc.DoKycForm).run { onBackPressed() }
            4->(target as lorvabex.common.debugmode.DebugActivity).run {
                showConfirmDialog("Delete All Logs", "Are you sure you want to delete?", "del")
            }
            5->(target as lorvabex.common.intro.SingleIntroActivity).run {
                startActivity(Intent(applicationContext, LoginActivity::class.java))
            }
            6->(target as lorvabex.common.onboarding.DocSuccessActivity).run {
                val launchIntent: Intent
                // Brokers get an empty selected client and the broker-login flag before their home
                // opens; everyone else goes to the client home.
                if (UserRoles.hasRole(session, "broker")) {
                    session!!.setSelectedClient("")
                    launchIntent = Intent(applicationContext, BrokerActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK replaces the whole task with the home
                    // screen, so back cannot return to the onboarding screens.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    session!!.setBrokerLogin(true)
                } else {
                    launchIntent = Intent(applicationContext, ClientActivity::class.java)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(launchIntent)
                finish()
            }
            7->(target as lorvabex.common.onboarding.SelectOnBoardingUserActivity).run { onBackPressed() }
            8->(target as lorvabex.common.onboarding.cheque.PreChequeActivity).run {
                val uploadIntent = Intent(this, ChequeUploadActivity::class.java)
                uploadIntent.putExtra("domain_name", domainName)
                uploadIntent.putExtra("iinid", iinId)
                // putExtras copies the screen's bundle after domain_name and iinid are set, so a
                // matching key in that bundle overwrites them.
                uploadIntent.putExtras(bundle)
                startActivity(uploadIntent)
            }
            9->(target as lorvabex.common.velvozo.VelvoZoActivity).run {
                val searchView = binding.searchView
                // Each click flips the search field and the header between visible and gone, so
                // they swap places when they start in opposite states.
                searchView.visibility = if (searchView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val headerView = binding.headerView
                headerView.visibility = if (headerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val manager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
                // The searchable info and both listeners are attached again on every click,
                // replacing the previous ones.
                binding.searchView.setSearchableInfo(manager.getSearchableInfo(componentName))
                binding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(1, this))
                binding.searchView.setOnQueryTextListener(VelvoZoQueryListener(this))
            }
            10->(target as app.transactions.filter.FdFilterFragment).run {
                // Text typed without choosing a suggestion counts as invalid, while an empty field
                // is allowed and means no filter; position 1 checks the scrip field and position 2
                // the scheme field.
                var invalidScrip: Boolean = false
                if (currentFragmentPosition == 1) { // FragShareBonds
                    if (TextRoutines.textLength(binding.acScrip) > 0 && !isAllScripSelected) {
                        invalidScrip = true
                    }
                }

                var invalidScheme: Boolean = false

                if (currentFragmentPosition == 2) {
                        if (TextRoutines.textLength(binding.acSearchScheme) > 0 && !isAllSchemeSelected) {
                            invalidScheme = true
                        }
                }

                // Errors are reported one at a time in the order scrip, scheme, member, and the
                // sheet stays open until all of them pass.
                if (invalidScrip) {
                    showFragmentToast("Please Select a valid Scrip")
                    return@run
                }

                if (invalidScheme) {
                    showFragmentToast("Please Select a valid Scheme")
                    return@run
                }

                // The member check applies only while the member row is visible.
                if (binding.clSelectMember.visibility == View.VISIBLE && !isAllMemberSelected) {
                    showFragmentToast("Please Select a valid Member")
                    return@run
                }
                // Keyboards and focus are cleared before the dialog hides; hide keeps the sheet
                // fragment attached instead of dismissing it.
                closeKeyBoard(binding.acSearchScheme)
                closeKeyBoard(binding.acScrip)
                closeKeyBoard(binding.acSelectMember)
                clearSearchFocus()
                requireDialog().hide()
                if (currentFragmentPosition == 1) {
                    val fragShareBonds = currentFragment as FragShareBonds
                    // The codes are sell 1, buy 0, sip 2, others 3 and swap 4, added in checkbox
                    // order, so selling and buying yields [1, 0].
                    val transactionTypeFilter = arrayListOf<Int>()
                    if(binding.cbSell.isChecked) {
                        transactionTypeFilter.add(1)
                    }
                    if(binding.cbBuy.isChecked) {
                        transactionTypeFilter.add(0)
                    }
                    if(binding.sip.isChecked) {
                        transactionTypeFilter.add(2)
                    }
                    if(binding.others.isChecked) {
                        transactionTypeFilter.add(3)
                    }
                    if(binding.cbSwap.isChecked) {
                        transactionTypeFilter.add(4)
                    }
                    val period = getPeriodDate()
                    // An empty scrip field sends null, which drops the scrip filter even if an
                    // ISIN was chosen earlier.
                    val scripIsin = if (TextRoutines.textLength(binding.acScrip) > 0) selectedScripIsin else null
                    // With dashboard data the load receives the period; without it, the member uid
                    // is sent instead, or null when selectedMember has no entries.
                    if (currentScripDashboardData != null) {
                        fragShareBonds.loadTransactions(
                                formatDate(1, selectedStartPeriodDate, false),
                                formatDate(1, selectedEndPeriodDate, false),
                                transactionTypeFilter,
                                scripIsin,
                                period,
                                resetFilters = true
                        )
                    } else {
                        val memberUid = if (selectedMember.length() != 0) selectedMember.optString("uid") else null
                        fragShareBonds.loadTransactions(
                                formatDate(1, selectedStartPeriodDate, false),
                                formatDate(1, selectedEndPeriodDate, false),
                                transactionTypeFilter,
                                scripIsin,
                                applicantUid = memberUid,
                                resetFilters = true
                        )
                    }
                    // The spinner position is kept only with dashboard data, else 0. The member is
                    // kept only when its row is visible and ContextAndTextHelper.textEquals(acSelectMember, "All") is false.
                    val currState = ShareBondFilterState(
                            binding.acScrip.text.toString(),
                            scripIsin ?: "",
                            isAllScripSelected,
                            if (currentScripDashboardData != null) binding.spinnerTxnType.selectedItemPosition else 0,
                            if (binding.clSelectMember.visibility == View.VISIBLE && !ContextAndTextHelper.textEquals(binding.acSelectMember, "All")) selectedMember else null,
                            isAllMemberSelected,
                            transactionTypeFilter,
                            when {
                                // The first checked radio button wins, and when none is checked an
                                // empty string is stored.
                                binding.currentMonth.isChecked -> "currentMonth"
                                binding.previousMonth.isChecked -> "previousMonth"
                                binding.customPeriod.isChecked -> "customPeriod"
                                else -> ""
                            },
                            selectedStartPeriodDate,
                            selectedEndPeriodDate
                    )
                    filterState = currState
                    // The badge shows whenever the new state is not equal to the initial one, so
                    // applying the initial values again hides it.
                    val isFilterApplied = initialFilterState != currState
                    updateShareBondFilterState(filterState)
                    (fragShareBonds.binding as FragmentListBinding).tvBadge.visibility = if (isFilterApplied) View.VISIBLE else View.GONE
                } else if (currentFragmentPosition == 2) {
                    val fragFD = currentFragment as FragFD
                    val period = getPeriodDate()
                    val startDate = formatDate(1, selectedStartPeriodDate, false)
                    val endDate = formatDate(1, selectedEndPeriodDate, false)
                    // The scheme is sent only when the field has text, and latestTabPos chooses
                    // the tab that fetchTransactions loads.
                    val scheme = if (TextRoutines.textLength(binding.acSearchScheme) > 0) selectedSchemeTrxn else null
                    fragFD.fetchTransactions(latestTabPos, startDate, endDate, scheme, period, true)
                    // Unlike ShareBondFilterState, this state holds no transaction-type list.
                    val currState = FilterState(
                            binding.acSearchScheme.text.toString(),
                            if (TextRoutines.textLength(binding.acSearchScheme) > 0) selectedSchemeTrxn else "",
                            isAllSchemeSelected,
                            if (currentScripDashboardData != null) binding.spinnerTxnType.selectedItemPosition else 0,
                            if (binding.clSelectMember.visibility == View.VISIBLE && !ContextAndTextHelper.textEquals(binding.acSelectMember, "All")) selectedMember else null,
                            isAllMemberSelected,
                             when {
                                binding.currentMonth.isChecked -> "currentMonth"
                                binding.previousMonth.isChecked -> "previousMonth"
                                binding.customPeriod.isChecked -> "customPeriod"
                                else -> ""
                            },
                            selectedStartPeriodDate,
                            selectedEndPeriodDate)
                    filterState2 = currState
                    // The same equals comparison as in the share-bond branch decides the badge on
                    // the fixed-deposit list.
                    val isFilterApplied2 = initialFilterState2 != currState
                    updateFdFilterState(filterState2)
                    (fragFD.binding as FdFilterBinding).tvBadge.visibility = if (isFilterApplied2) View.VISIBLE else View.GONE
                }
                // The early returns above skip this reset, so after a failed validation the search
                // text is kept.
                searchText = ""
            }
            else->(target as FragFD).run {
                (binding as FdFilterBinding).btnFilter.isEnabled = false
                // home must be set, since the non-null assertion throws otherwise.
                home!!.selectTab(1)
                // A sheet already registered under the tag is refreshed and shown again instead of
                // adding a second one; otherwise a new one gets position 2, the fixed-deposit
                // position that id 10 checks.
                val existingSheet = getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilterFD") as? FdFilterFragment
                if (existingSheet != null) {
                    // A checked tabSwitch maps to tab 1 and an unchecked one to 0, set the same
                    // way on a reused or new sheet.
                    existingSheet.latestTabPos = if ((binding as FdFilterBinding).tabSwitch.isChecked) 1 else 0
                    existingSheet.isFdFilterBottomSheet = true
                    existingSheet.refreshFilterViews()
                    existingSheet.showFilter()
                } else {
                    val bundle = Bundle()
                    bundle.putInt("currentFragmentPosition", 2)
                    val filterSheet = FdFilterFragment()
                    filterSheet.arguments = bundle
                    filterSheet.latestTabPos = if ((binding as FdFilterBinding).tabSwitch.isChecked) 1 else 0
                    filterSheet.isFdFilterBottomSheet = true
                    filterSheet.show(getChildFragmentManager(), "BottomSheetTxnFilterFD")
                }
            }
        }
    }
}
