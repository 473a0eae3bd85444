/*
 * Routes Volley replies, plus one SynchronizationGuard critical section, to screen-specific
 * handling, choosing the branch from the int tag given at construction. onResponse parses the
 * reply body, checks its status field and fills or refreshes the screen held in target or arg. The
 * body is a String for most tags and a JSONObject for tag 7. onErrorResponse closes that screen's
 * progress UI and passes the VolleyError on to MintUtils, AppUtils or a toast. execute ignores the
 * tag and feeds a map of dropped counts into a CursorAdapter. The three final fields are the only
 * state, and the caller must pair each tag with the exact types its branch casts target and arg
 * to, or a ClassCastException follows.
 */
package app.callback3;

import android.view.WindowManager;
import app.databinding.BseFormBinding;

import app.dashboard.DashboardFragment;
import app.dashboard.DashboardScreen;
import app.dashboard.HomeDashboardFragment;
import app.dashboard.HomeFragment2;
import app.dashboard.OverviewFragment;

import app.time.DateUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.TextRoutines;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.DocumentDownloadFragment;

import com.iw.jksecurities.R;

import com.android.volley.VolleyError;

import app.core.ApiConstants;
import app.core.AppUtils;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.activity.WebActivity;
import lorvabex.broker.bseOnboarding.BankAccountAdapter;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.broker.bseOnboarding.NamePanAdapter;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.utils.ApiCallWorker;
import lorvabex.utils.customView.CustomButton;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.clicks.SipPurchaseFragment2;
import app.invest.StpFragment;
import app.invest.SwpFragment;

import app.onboarding.NomineeFragment;
import app.onboarding.PersonalInfoFragment;

import session.SessionUtils;

import app.purchase.fragment.AdditionalPurchaseFragment;

import app.dialogs.AlertDialogBuilder;
import loading.LoadingIndicator;

import app.dashboard3.MandateCallback;


import app.databinding.BankListBinding;
import app.databinding.MobileVerificationBinding;
import app.databinding.DualIncludeBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.PortfolioBinding;
import app.databinding.RegisterBinding;
import app.databinding.SwpBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dashboard.menu.BrokerPaymentFragment;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.callbacks3.MultiCallback;
import app.callbacks3.CursorAdapter;
import events.model.RejectionRecord;

// Shared callback: the tag picks which screen's handling runs.
public final class ApiResponseHandler2 implements SynchronizationGuard.CriticalSection, com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    /**
     * Branch selector read by onResponse and onErrorResponse; execute never reads it. One instance
     * serves as both listeners, so a tag value runs the success branch and the error branch of
     * that same number.
     */
    public final int tag;
    /**
     * Untyped slots that each branch casts to what it needs, with no fixed roles. For tag 3,
     * target is the LoadingIndicator and arg the activity. For tag 4, target is the fragment and
     * arg the request URL. For tags 16, 17, 20 and 21, the dialog sits in target. A null in either
     * slot passes the cast and then fails the branch's checkNotNullParameter call, where one is
     * made.
     */
    public final Object target, arg;

    /**
     * The same tag selects a branch in both d and g, and a number need not mean the same screen in
     * both. Any tag not listed in d reaches the ApiCallWorker branch, and any tag not listed in g
     * reaches the NomineeFragment branch.
     */
    public ApiResponseHandler2(Object target, int tag, Object arg) {
        // Values are stored as given with no checks; nothing in this class changes them later.
        this.tag = tag;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Volley success callback. Every branch returns on its own and nothing goes back to Volley.
     * Most branches wrap parsing in a catch that drops the exception, so a malformed body usually
     * leaves the screen unchanged apart from progress UI that was already closed. Tag 7 casts the
     * response to JSONObject and every other branch casts it to String, so the request type behind
     * this listener must match its tag.
     */
    @Override
    public final void onResponse(Object response) {
        switch (this.tag) {
            case 3:
                {
                    LoadingIndicator progressBar = (LoadingIndicator) this.target;
                    BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) this.arg;
                    String body = (String) response;
                    // checkNotNullParameter throws, naming the slot, when target or arg is null;
                    // this happens before the indicator is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The indicator is closed before parsing, so it disappears even when the body
                    // is not JSON and the catch below swallows the JSONException.
                    progressBar.getDialog().dismiss();
                    // Only JSONException is caught in this branch. A missing result, holders or
                    // banks object is dereferenced directly, so its NullPointerException leaves
                    // this method.
                    try {
                        JSONObject json = new JSONObject(body);
                        // optInt yields 0 when "status" is absent or not a number, so a body with
                        // no status field also takes this success path. For example,
                        // {"status":1,"message":"x"} goes to the toast, while {"result":{...}}
                        // comes here.
                        if (json.optInt("status") == 0) {
                            JSONObject result = json.optJSONObject("result");
                            // optString gives "" for a missing appid, and that empty string is
                            // still stored on the activity.
                            String appId = result.optString("appid");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                            activity.setAppId(appId);
                            JSONObject holders = result.optJSONObject("holders");
                            JSONObject banks = result.optJSONObject("banks");
                            // Holders are appended to signatureDocs in the fixed order investor,
                            // JH1, JH2, each marked "type":"signature"; an absent key is skipped.
                            // The list is not cleared here, so entries from an earlier reply stay
                            // in front of these.
                            if (holders.has("investor")) {
                                JSONObject investor = holders.optJSONObject("investor");
                                // put changes the parsed object itself, and the adapter later
                                // receives that same object.
                                investor.put("type", "signature");
                                activity.getSignatureDocs().add(investor);
                                String taxStatusCode = investor.optString("taxStatusCode");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(taxStatusCode, "optString(...)");
                                // Only the investor's taxStatusCode is kept as pendingDocName. The
                                // container is shown only for "02" and hidden for any other code,
                                // including the empty string optString
                                // returns when the key is absent.
                                activity.pendingDocName = taxStatusCode;
                                // Each read of the binding repeats the uninitialized check.
                                // throwUninitializedPropertyAccessException always throws, so the
                                // throw null after it is never reached.
                                PortfolioBinding portfolioBinding = activity.binding;
                                if (portfolioBinding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Exact string match: "02" shows the container, while "2", "01" or
                                // "" hide it.
                                portfolioBinding.container.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(taxStatusCode, "02") ? View.VISIBLE : View.GONE);
                                PortfolioBinding portfolioBinding2 = activity.binding;
                                if (portfolioBinding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The name fills textBoldTwo and the PAN fills textBoldOne;
                                // optString gives "" for either key when it is missing.
                                portfolioBinding2.textBoldTwo.setText(investor.optString("name"));
                                PortfolioBinding portfolioBinding3 = activity.binding;
                                if (portfolioBinding3 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                portfolioBinding3.textBoldOne.setText(investor.optString("pan"));
                            }
                            // JH1 and JH2 entries get the same signature marker as the investor,
                            // but they do not touch the header views or pendingDocName.
                            if (holders.has("JH1")) {
                                JSONObject holder = holders.optJSONObject("JH1");
                                holder.put("type", "signature");
                                activity.getSignatureDocs().add(holder);
                            }
                            if (holders.has("JH2")) {
                                JSONObject holder = holders.optJSONObject("JH2");
                                holder.put("type", "signature");
                                activity.getSignatureDocs().add(holder);
                            }
                            // Bank keys are checked one by one from bank1 to bank5, so any further
                            // bankN key is ignored. checkNotNullExpressionValue throws when a key
                            // exists but holds a non-object value, because optJSONObject then
                            // returns null. That exception is not a JSONException, so it escapes
                            // the catch.
                            if (banks.has("bank1")) {
                                JSONObject bank = banks.optJSONObject("bank1");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bank, "optJSONObject(...)");
                                bank.put("type", "cheque");
                                activity.getChequeDocs().add(bank);
                            }
                            if (banks.has("bank2")) {
                                JSONObject bank = banks.optJSONObject("bank2");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bank, "optJSONObject(...)");
                                bank.put("type", "cheque");
                                activity.getChequeDocs().add(bank);
                            }
                            if (banks.has("bank3")) {
                                JSONObject bank = banks.optJSONObject("bank3");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bank, "optJSONObject(...)");
                                bank.put("type", "cheque");
                                activity.getChequeDocs().add(bank);
                            }
                            if (banks.has("bank4")) {
                                JSONObject bank = banks.optJSONObject("bank4");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bank, "optJSONObject(...)");
                                bank.put("type", "cheque");
                                activity.getChequeDocs().add(bank);
                            }
                            if (banks.has("bank5")) {
                                JSONObject bank = banks.optJSONObject("bank5");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bank, "optJSONObject(...)");
                                bank.put("type", "cheque");
                                activity.getChequeDocs().add(bank);
                            }
                            // Each adapter's items are cleared and refilled from the activity's
                            // list, and then notifyDataSetChanged redraws every row. For example,
                            // an investor, JH1 and two banks give two signature rows and two
                            // cheque rows.
                            NamePanAdapter namePanAdapter = activity.mSignatureAdapter;
                            if (namePanAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSignatureAdapter");
                                throw null;
                            }
                            ArrayList<JSONObject> signatureDocs = activity.getSignatureDocs();
                            namePanAdapter.items.clear();
                            namePanAdapter.items.addAll(signatureDocs);
                            namePanAdapter.notifyDataSetChanged();
                            BankAccountAdapter bankAccountAdapter = activity.mChequeAdapter;
                            if (bankAccountAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mChequeAdapter");
                                throw null;
                            }
                            ArrayList<JSONObject> chequeDocs = activity.getChequeDocs();
                            bankAccountAdapter.items.clear();
                            bankAccountAdapter.items.addAll(chequeDocs);
                            bankAccountAdapter.notifyDataSetChanged();
                        } else {
                            // A non-zero status only shows the server's message. The app id, both
                            // lists and the header views keep their earlier values.
                            Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e1) {}
                    return;
                }
            case 4:
                {
                    // Target is the fragment and arg the request URL; the URL is used only for the
                    // log entry.
                    BrokerPaymentFragment fragment = (BrokerPaymentFragment) this.target;
                    String url = (String) this.arg;
                    String body = (String) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$url");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "response");
                    // The shared progress dialog is closed before parsing, so a failed parse still
                    // clears it.
                    ProgressDialogHelper.dismissProgress();
                    try {
                        JSONObject json = new JSONObject(body);
                        String time = DateUtils.formatDateTime(System.currentTimeMillis());
                        String api = ApiConstants.DEEP_LINKING_SHORT_URL;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "DEEP_LINKING_SHORT_URL");
                        // The log call comes after new JSONObject, so a body that is not JSON is
                        // neither logged nor acted on. Any body that parses is logged, whatever
                        // its statusCode.
                        fragment.logApiEvent(url, "GET API CONTAINS REQUEST IN URL", body, time, api);
                        // This reads a statusCode field inside the body, not the HTTP status. Any
                        // value other than 200, including a missing field, opens nothing.
                        if (json.optInt("statusCode") == 200) {
                            String shortUrl = json.optString("shorturl");
                            // checkNotNull cannot fail here, because optString returns "" for a
                            // missing key; an empty shorturl is still passed on to the share
                            // screen.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(shortUrl);
                            Intent intent;
                            // mActivity is preferred as the intent's context, and mContext is used
                            // only when mActivity is null.
                            if (fragment.mActivity != null) {
                                intent = new Intent(fragment.mActivity, ShareDeepLinkActivity.class);
                            } else {
                                intent = new Intent(fragment.mContext, ShareDeepLinkActivity.class);
                            }
                            intent.putExtra("url", shortUrl);
                            fragment.startActivity(intent);
                        }
                    } catch (Exception e1) {}
                    return;
                }
            case 5:
                {
                    // Target is the activity and arg the request URL, which is used only for
                    // logging.
                    ClientActivity clientActivity = (ClientActivity) this.target;
                    String url = (String) this.arg;
                    String body = (String) response;
                    // Calling getClass() on a null reference throws, so this line acts as a null
                    // check on the activity.
                    clientActivity.getClass();
                    // Unlike tag 4, the body is logged before any parsing, so even a body that is
                    // not JSON is recorded.
                    clientActivity.logApiEvent(url, "GET API CONTAINS REQUEST IN URL", body, DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.CLIENT_DASHBOARD);
                    Fragment fragment;
                    // The try has three exits, and each one closes the progress dialog and
                    // refreshes the fragment in content_frame. A normal finish falls through to
                    // the refresh after the try. A caught Exception refreshes and returns. Any
                    // other Throwable refreshes and is then rethrown.
                    try {
                        JSONObject json = new JSONObject(body);
                        // The raw body is written to the static field as soon as it parses, before
                        // the status check, so an error-status reply also replaces the cached
                        // dashboard text.
                        AppApplication.dashboardResponse = body;
                        // hasOneDayChange is only set to true here and never reset, so a true
                        // value from an earlier reply persists. A null result with status 0 throws
                        // and goes to the catch below.
                        if (json.optInt("status") == 0 && json.optJSONObject("result").has("oneDayChange")) {
                            clientActivity.dashboardFlags.hasOneDayChange = true;
                        }
                    } catch (Exception e1) {
                        ProgressDialogHelper.dismissProgress();
                        // The instanceof checks run in a fixed order and the first match wins.
                        // Only HomeFragment2 and OverviewFragment also refresh holdings, and
                        // DashboardFragment only gets refreshDashboard.
                        fragment = clientActivity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                        if (fragment instanceof HomeFragment2) {
                            HomeFragment2 homeFragment2 = (HomeFragment2) fragment;
                            homeFragment2.refreshSummary();
                            homeFragment2.refreshCharts();
                            homeFragment2.refreshHoldings();
                            return;
                        }
                        if (fragment instanceof OverviewFragment) {
                            OverviewFragment overviewFragment = (OverviewFragment) fragment;
                            overviewFragment.refreshSummary();
                            overviewFragment.refreshCharts();
                            overviewFragment.refreshHoldings();
                            return;
                        }
                        if (fragment instanceof DashboardScreen) {
                            DashboardScreen dashboardScreen = (DashboardScreen) fragment;
                            dashboardScreen.refreshSummary();
                            dashboardScreen.refreshCharts();
                            return;
                        }
                        if (fragment instanceof HomeDashboardFragment) {
                            HomeDashboardFragment homeDashboardFragment = (HomeDashboardFragment) fragment;
                            homeDashboardFragment.refreshSummary();
                            homeDashboardFragment.refreshCharts();
                            return;
                        }
                        if (fragment instanceof DashboardFragment) {
                            ((DashboardFragment) fragment).refreshDashboard();
                            return;
                        }
                        // Any other fragment type, or an empty content_frame, gets no refresh.
                        return;
                    } catch (Throwable th) {
                        ProgressDialogHelper.dismissProgress();
                        Fragment current = clientActivity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                        if (current instanceof HomeFragment2) {
                            HomeFragment2 homeFragment2 = (HomeFragment2) current;
                            homeFragment2.refreshSummary();
                            homeFragment2.refreshCharts();
                            homeFragment2.refreshHoldings();
                        } else if (current instanceof OverviewFragment) {
                            OverviewFragment overviewFragment = (OverviewFragment) current;
                            overviewFragment.refreshSummary();
                            overviewFragment.refreshCharts();
                            overviewFragment.refreshHoldings();
                        } else if (current instanceof DashboardScreen) {
                            DashboardScreen dashboardScreen = (DashboardScreen) current;
                            dashboardScreen.refreshSummary();
                            dashboardScreen.refreshCharts();
                        } else if (current instanceof HomeDashboardFragment) {
                            HomeDashboardFragment homeDashboardFragment = (HomeDashboardFragment) current;
                            homeDashboardFragment.refreshSummary();
                            homeDashboardFragment.refreshCharts();
                        } else if (current instanceof DashboardFragment) {
                            ((DashboardFragment) current).refreshDashboard();
                        }
                        // The Throwable is rethrown only after the dialog is closed and the screen
                        // refreshed.
                        throw th;
                    }
                    // Normal path, reached once the body has parsed, whatever its status value.
                    ProgressDialogHelper.dismissProgress();
                    fragment = clientActivity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (fragment instanceof HomeFragment2) {
                        HomeFragment2 homeFragment2 = (HomeFragment2) fragment;
                        homeFragment2.refreshSummary();
                        homeFragment2.refreshCharts();
                        homeFragment2.refreshHoldings();
                    } else if (fragment instanceof OverviewFragment) {
                        OverviewFragment overviewFragment = (OverviewFragment) fragment;
                        overviewFragment.refreshSummary();
                        overviewFragment.refreshCharts();
                        overviewFragment.refreshHoldings();
                    } else if (fragment instanceof DashboardScreen) {
                        DashboardScreen dashboardScreen = (DashboardScreen) fragment;
                        dashboardScreen.refreshSummary();
                        dashboardScreen.refreshCharts();
                    } else if (fragment instanceof HomeDashboardFragment) {
                        HomeDashboardFragment homeDashboardFragment = (HomeDashboardFragment) fragment;
                        homeDashboardFragment.refreshSummary();
                        homeDashboardFragment.refreshCharts();
                    } else if (fragment instanceof DashboardFragment) {
                        ((DashboardFragment) fragment).refreshDashboard();
                    }
                    return;
                }
            case 7:
                {
                    // Target is the indicator and arg the activity. This is the only success
                    // branch that receives an already parsed JSONObject.
                    LoadingIndicator progressBar = (LoadingIndicator) this.target;
                    BankListNseActivity bankListNseActivity = (BankListNseActivity) this.arg;
                    JSONObject json = (JSONObject) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankListNseActivity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "response");
                    progressBar.getDialog().dismiss();
                    try {
                        // checkNotNull throws first if the activity holds no session. Otherwise
                        // the session is refreshed through MintUtils before the status is read, so
                        // the refresh runs for every reply that reaches this point.
                        UserSession userSession = bankListNseActivity.session;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                        MintUtils.refreshSession(bankListNseActivity, userSession);
                        if (json.optInt("status") == 0) {
                            // Status 0 shows a dialog whose callback is a MultiCallback built with
                            // 23 and the activity. That 23 is read by MultiCallback, not by this
                            // class's switch.
                            new AlertDialogBuilder(new MultiCallback(23, bankListNseActivity))

                                    .show(bankListNseActivity, "", bankListNseActivity.getString(R.string.request_successful), bankListNseActivity.getString(R.string.ok), "",
                                    true, false);
                        } else {
                            // Any other status shows the "error" text in a retry snackbar anchored
                            // to the bank list's RecyclerView; optString gives "" when the key is
                            // missing.
                            BankListBinding binding = (BankListBinding) bankListNseActivity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView rvBankList = binding.recyclerView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvBankList, "rvBankList");
                            String error = json.optString("error");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                            MintUtils.showRetrySnackbar(rvBankList, error, bankListNseActivity);
                        }
                    } catch (Exception e1) {}
                    return;
                }
            case 10:
                {
                    // Target is the activity and arg an AlertDialog. The finally block hides that
                    // dialog on every exit, success or failure.
                    MandateListActivity mandateListActivity = (MandateListActivity) this.target;
                    Dialog dialog = (androidx.appcompat.app.AlertDialog) this.arg;
                    String body = (String) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mandateListActivity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.optInt("status") == 0) {
                            // A missing result object makes this line throw; the catch drops it,
                            // no page opens, and the dialog is still hidden.
                            String responseString = json.optJSONObject("result").optString("ResponseString");
                            // setIntent replaces the activity's own intent, so after this,
                            // getIntent on the activity returns the WebActivity intent that is
                            // launched.
                            mandateListActivity.setIntent(new Intent(mandateListActivity, WebActivity.class));
                            mandateListActivity.getIntent().putExtra("title", "Mandate Activation");
                            mandateListActivity.getIntent().putExtra("url", responseString);
                            mandateListActivity.getIntent().putExtra("isShowLoader", true);
                            mandateListActivity.startActivity(mandateListActivity.getIntent());
                        }
                    } catch (Exception e1) {} finally {
                        // hide only makes the dialog invisible; it is not dismissed.
                        dialog.hide();
                    }
                    return;
                }
            case 11:
                {
                    // Dialog handling is the same as for tag 10: the finally block hides it on
                    // every exit.
                    Activity activity = (NseUploadMandateActivity) this.target;
                    Dialog dialog = (androidx.appcompat.app.AlertDialog) this.arg;
                    String body = (String) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    try {
                        JSONObject json = new JSONObject(body);
                        String message;
                        if (json.optInt("status") == 0) {
                            // The ResponseString value is read and then discarded. If result is
                            // missing, this line throws, the catch drops it, and neither the toast
                            // nor finish happens.
                            json.optJSONObject("result").optString("ResponseString");
                            message = json.optString("message");
                        } else {
                            message = json.optString("error");
                        }
                        // Status 0 shows "message" and any other status shows "error". In both
                        // cases the activity finishes right after the toast.
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        activity.finish();
                    } catch (Exception e1) {} finally {
                        dialog.hide();
                    }
                    return;
                }
            case 12:
                {
                    // Target is the fragment and arg the full request URL, which is used only for
                    // the log entry.
                    StpFragment stpFragment = (StpFragment) this.target;
                    String finalUrl = (String) this.arg;
                    String body = (String) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl1");
                    // checkNotNull throws when Volley delivered a null body, before anything is
                    // logged or dismissed.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    String time = DateUtils.formatDateTime(System.currentTimeMillis());
                    String api = ApiConstants.GET_FUND_SCHEAMES;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "GET_FUND_SCHEAMES");
                    stpFragment.logEvent(finalUrl, "GET REQ CONTAINS URL IN REQ", body, time, api);
                    // The progress dialog is closed after logging and before parsing, so it goes
                    // away even when the body is bad.
                    ProgressDialogHelper.dismissProgress();
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.optInt("status") == 0) {
                            JSONObject result = json.optJSONObject("result");
                            kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                            // getJSONArray throws when "data" is missing or not an array; the
                            // catch drops it, and no dialog appears.
                            JSONArray jsonArray = result.getJSONArray("data");
                            int length = jsonArray.length();
                            // Entries are appended to getSchemeOptions without clearing it, so
                            // repeated replies add to what is already there. optJSONObject adds
                            // null for any entry that is not an object.
                            for (int i = 0; i < length; i++) {
                                stpFragment.getSchemeOptions().add(jsonArray.optJSONObject(i));
                            }
                            // The dialog opens only after every entry has been added.
                            stpFragment.showChangeSchemeDialog();
                        }
                    } catch (Exception e1) {}
                    return;
                }
            case 14:
                {
                    // Target is the fragment and arg the request URL for the log entry; the dialog
                    // is closed after logging, before parsing.
                    SwpFragment swpFragment = (SwpFragment) this.target;
                    String finalUrl = (String) this.arg;
                    String body = (String) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    String time = DateUtils.formatDateTime(System.currentTimeMillis());
                    String api = ApiConstants.GET_BALANCE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "GET_BALANCE");
                    swpFragment.logScreenEvent(finalUrl, "GET REQ CONTAINS URL IN REQ", body, time, api);
                    ProgressDialogHelper.dismissProgress();
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.optInt("status") == 0) {
                            JSONObject result = json.optJSONObject("result");
                            kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                            // The keys array names the two objects in result to show. For example,
                            // keys ["longTerm","shortTerm"] puts result.longTerm in the first row
                            // and result.shortTerm in the second. If keys has one entry,
                            // optString(1) returns "", optJSONObject("") returns null, and
                            // checkNotNull(second) throws into the catch.
                            JSONArray keys = result.optJSONArray("keys");
                            kotlin.jvm.internal.Intrinsics.checkNotNull(keys);
                            String firstKey = keys.optString(0);
                            String secondKey = keys.optString(1);
                            JSONObject first = result.optJSONObject(firstKey);
                            JSONObject second = result.optJSONObject(secondKey);
                            // Amounts use the currency format for language "en" and country "in",
                            // with zero to two fraction digits. For example, 2500.0 shows no
                            // decimals, and 2500.456 shows two, rounded to .46.
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                            currencyInstance.setMinimumFractionDigits(0);
                            currencyInstance.setMaximumFractionDigits(2);
                            String secondAmount;
                            SwpBinding amountBinding;
                            // When StringsKt.equals matches firstKey with "longTerm", the labels are long
                            // term and short term. Otherwise the first slot is labelled Unlocked
                            // and the second Locked. The numbers are handled the same way in both
                            // branches.
                            if (kotlin.text.StringsKt.equals(firstKey, "longTerm", true)) {
                                SwpBinding binding = swpFragment.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvFirstType.setText(swpFragment.getString(R.string.long_term));
                                SwpBinding binding2 = swpFragment.binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.tvSecondType.setText(swpFragment.getString(R.string.short_term));
                                // With the four-decimal pattern, the zero test becomes a string
                                // compare. Both 0 and 0.00004 format as "0.0000" and are shown as
                                // "0", while 12.5 shows as "12.5000".
                                NumberFormat format = new DecimalFormat("0.0000");
                                kotlin.jvm.internal.Intrinsics.checkNotNull(first);
                                String firstUnits = format.format(first.optDouble("units"));
                                kotlin.jvm.internal.Intrinsics.checkNotNull(second);
                                String secondUnits = format.format(second.optDouble("units"));
                                if (kotlin.jvm.internal.Intrinsics.areEqual(firstUnits, "0.0000")) {
                                    SwpBinding binding3 = swpFragment.binding;
                                    if (binding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.tvFirstUnits.setText("0");
                                } else {
                                    SwpBinding binding3 = swpFragment.binding;
                                    if (binding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.tvFirstUnits.setText(firstUnits);
                                }
                                if (kotlin.jvm.internal.Intrinsics.areEqual(secondUnits, "0.0000")) {
                                    SwpBinding binding3 = swpFragment.binding;
                                    if (binding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.tvSecondUnits.setText("0");
                                } else {
                                    SwpBinding binding3 = swpFragment.binding;
                                    if (binding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.tvSecondUnits.setText(secondUnits);
                                }
                                // The first amount is formatted with the currency format above and
                                // set directly. The second is only formatted here and set after
                                // the if.
                                String firstAmount = currencyInstance.format(first.optDouble("amount"));
                                SwpBinding binding3 = swpFragment.binding;
                                if (binding3 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.tvFirstAmount.setText(firstAmount);
                                secondAmount = currencyInstance.format(second.optDouble("amount"));
                                // Each branch leaves the second amount and a checked binding in
                                // these locals, so one setText after the if serves both.
                                amountBinding = swpFragment.binding;
                                if (amountBinding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                SwpBinding binding = swpFragment.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvSecondType.setText(swpFragment.getString(R.string.Locked));
                                SwpBinding binding2 = swpFragment.binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.tvFirstType.setText(swpFragment.getString(R.string.Unlocked));
                                NumberFormat format = new DecimalFormat("0.0000");
                                kotlin.jvm.internal.Intrinsics.checkNotNull(first);
                                String firstUnits = format.format(first.optDouble("units"));
                                kotlin.jvm.internal.Intrinsics.checkNotNull(second);
                                String secondUnits = format.format(second.optDouble("units"));
                                if (kotlin.jvm.internal.Intrinsics.areEqual(firstUnits, "0.0000")) {
                                    SwpBinding binding3 = swpFragment.binding;
                                    if (binding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.tvFirstUnits.setText("0");
                                } else {
                                    SwpBinding binding3 = swpFragment.binding;
                                    if (binding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.tvFirstUnits.setText(firstUnits);
                                }
                                if (kotlin.jvm.internal.Intrinsics.areEqual(secondUnits, "0.0000")) {
                                    SwpBinding binding3 = swpFragment.binding;
                                    if (binding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.tvSecondUnits.setText("0");
                                } else {
                                    SwpBinding binding3 = swpFragment.binding;
                                    if (binding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.tvSecondUnits.setText(secondUnits);
                                }
                                String firstAmount = currencyInstance.format(first.optDouble("amount"));
                                SwpBinding binding3 = swpFragment.binding;
                                if (binding3 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.tvFirstAmount.setText(firstAmount);
                                secondAmount = currencyInstance.format(second.optDouble("amount"));
                                amountBinding = swpFragment.binding;
                                if (amountBinding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // This runs for both label variants and is the last view update of the
                            // success path.
                            amountBinding.tvSecondAmount.setText(secondAmount);
                        } else if (json.optInt("status") == -1) {
                            Toast.makeText(swpFragment.getContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e1) {}
                    return;
                }
            case 18:
                {
                    // Target is the activity and arg the request URL for logging. This branch
                    // never checks a status field.
                    BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) this.target;
                    String finalUrl = (String) this.arg;
                    String body = (String) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    String time = DateUtils.formatDateTime(System.currentTimeMillis());
                    String api = ApiConstants.GET_MANDATE_LIST;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "GET_MANDATE_LIST");
                    bseTransactionActivity.logApiEvent(finalUrl, "GET REQUEST IN BODY OF URL", body, time, api);
                    try {
                        // result is read without looking at status, so an error reply with no
                        // result fails checkNotNull. The catch then leaves mandateList and the
                        // adapter untouched.
                        JSONObject result = new JSONObject(body).optJSONObject("result");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                        JSONArray data = result.optJSONArray("data");
                        // mandateList is replaced with a new list on every reply, so earlier
                        // mandates never carry over. The replacement happens before data is
                        // null-checked, so a missing data array leaves the activity with an empty
                        // list and the adapter not updated.
                        bseTransactionActivity.mandateList = new ArrayList<>();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                        int length = data.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject mandate = data.optJSONObject(i);
                            // Null entries and empty objects are skipped; for example, data [{},
                            // null, {"id":1}] keeps only {"id":1}.
                            if (mandate != null && mandate.length() > 0) {
                                bseTransactionActivity.mandateList.add(mandate);
                            }
                        }
                        MandateCallback mandateCallback;
                        ArrayList<JSONObject> list;
                        String key;
                        // An empty result gets one empty JSONObject as a placeholder and the key
                        // "NoMandate"; otherwise the key is "MandateBse". Either way, setMandates
                        // never receives an empty list, and it receives the activity's own list
                        // object.
                        if (bseTransactionActivity.mandateList.size() == 0) {
                            bseTransactionActivity.mandateList.add(new JSONObject());
                            mandateCallback = bseTransactionActivity.mMandateAdapter;
                            if (mandateCallback == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                                throw null;
                            }
                            list = bseTransactionActivity.mandateList;
                            key = "NoMandate";
                        } else {
                            mandateCallback = bseTransactionActivity.mMandateAdapter;
                            if (mandateCallback == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                                throw null;
                            }
                            list = bseTransactionActivity.mandateList;
                            key = "MandateBse";
                        }
                        mandateCallback.setMandates(key, list);
                    } catch (Exception e1) {}
                    return;
                }
            case 19:
                {
                    // Arg here is a Ref.ObjectRef whose element holds the URL, read once when the
                    // reply arrives.
                    BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) this.target;
                    kotlin.jvm.internal.Ref.ObjectRef urlRef = (kotlin.jvm.internal.Ref.ObjectRef) this.arg;
                    String body = (String) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlRef, "$url");
                    // The element is cast to String without a check and may be null; it is passed
                    // to logApiEvent as it is.
                    String url = (String) urlRef.element;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    String time = DateUtils.formatDateTime(System.currentTimeMillis());
                    String api = ApiConstants.GET_MANDATE_BANKS;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "GET_MANDATE_BANKS");
                    bseTransactionActivity.logApiEvent(url, "GET REQUEST URL", body, time, api);
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.optInt("status") == 0) {
                            JSONObject result = json.optJSONObject("result");
                            kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                            JSONObject sip = result.optJSONObject("sip");
                            kotlin.jvm.internal.Intrinsics.checkNotNull(sip);
                            // sipDetails is assigned before the frequencies array is read. A reply
                            // without "frequencies" therefore still replaces sipDetails, but
                            // getJSONArray throws and setFrequencies is not called.
                            bseTransactionActivity.sipDetails = sip;
                            ArrayList list = new ArrayList<>();
                            JSONArray jsonArray = bseTransactionActivity.sipDetails.getJSONArray("frequencies");
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                String frequency = jsonArray.getString(i);
                                kotlin.jvm.internal.Intrinsics.checkNotNull(frequency);
                                // Each frequency goes through AppUtils.capitalize, and the list
                                // keeps the array's order when handed to setFrequencies.
                                list.add(AppUtils.capitalize(frequency));
                            }
                            bseTransactionActivity.setFrequencies(list);
                        }
                    } catch (Exception e1) {}
                    return;
                }
            case 22:
                // Tag 22 is handled by the method below, where target holds the URL reference and
                // arg the activity.
                onTargetSchemeResponse(response);
                return;
            case 23:
                {
                    // Arg is cast to app.listeners2.PersonalInfoFragment. This is a different
                    // class from the onboarding PersonalInfoFragment that tag 24 of
                    // onErrorResponse uses.
                    LoadingIndicator progressBar = (LoadingIndicator) this.target;
                    app.listeners2.PersonalInfoFragment personalInfoFragment = (app.listeners2.PersonalInfoFragment) this.arg;
                    String body = (String) response;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                    // The indicator is closed before parsing, so a JSONException still leaves it
                    // hidden.
                    progressBar.getDialog().dismiss();
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.optInt("status") == 0) {
                            JSONObject result = json.optJSONObject("result");
                            // The result JSON string is saved under "result" in the fragment's
                            // arguments only when they exist. A fragment with no arguments is
                            // still populated.
                            BaseBundle arguments = personalInfoFragment.getArguments();
                            if (arguments != null) {
                                // A missing result object throws a NullPointerException here, or
                                // at the checkNotNull below. Neither is the JSONException this
                                // branch catches.
                                arguments.putString("result", result.toString());
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                            personalInfoFragment.populateForm(result);
                        } else {
                            BseFormBinding binding = personalInfoFragment.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            android.widget.Button btnNextPersonal = binding.btnNext;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnNextPersonal, "btnNextPersonal");
                            String message = json.optString("message");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            // Any non-zero status shows the "message" text in a retry snackbar
                            // anchored to the next button. requireActivity() throws if the
                            // fragment is no longer attached.
                            MintUtils.showRetrySnackbar(btnNextPersonal, message, personalInfoFragment.requireActivity());
                        }
                    } catch (JSONException e1) {}
                    return;
                }
            // Any tag not listed above lands here, so target must be an ApiCallWorker and arg the
            // coroutine waiting for the reply.
            default:
                {
                    ApiCallWorker apiCallWorker = (ApiCallWorker) this.target;
                    @SuppressWarnings("unchecked") kotlinx.coroutines.CancellableContinuation<JSONObject> callback = (kotlinx.coroutines.CancellableContinuation<JSONObject>) this.arg;
                    String body = (String) response;
                    // This is set before parsing, and cleared again below when the body cannot be
                    // passed on.
                    apiCallWorker.setSucceeded(true);
                    Calendar.getInstance();
                    try {
                        // The body is wrapped as {"responseData": <parsed body>, "type":
                        // "success"}. A body that is a JSON array or plain text fails new
                        // JSONObject, and the continuation is cancelled with that error.
                        JSONObject json = new JSONObject();
                        json.put("responseData", new JSONObject(body));
                        json.put("type", "success");
                        // resumeWith hands the wrapper to the waiting coroutine as its successful
                        // result.
                        callback.resumeWith(json);
                    } catch (Exception e1) {
                        // The flag is reset before cancel runs, so it already reads false when the
                        // cancellation reaches the waiting coroutine.
                        apiCallWorker.setSucceeded(false);
                        callback.cancel(e1);
                    }
                    return;
                }
        }
    }

    /**
     * Volley error callback, with the branch chosen by the same tag. Most branches first close
     * their dialog, indicator or progress view and then pass the error to
     * MintUtils.handleVolleyError, giving it a session and a context from the screen. Every
     * handleVolleyError call here passes "" as the last argument.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.tag) {
            case 1:
                {
                    // Target is the activity, and arg is a JSONObject supplied when the listener
                    // was built; its "error" key later supplies the snackbar text.
                    MobileVerificationActivity mobileVerificationActivity = (MobileVerificationActivity) this.target;
                    JSONObject jsonObject = (JSONObject) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileVerificationActivity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                    MobileVerificationBinding binding = mobileVerificationActivity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The spinner is hidden and the button label restored before anything else, so
                    // this reset happens whatever the error.
                    binding.progressView.setVisibility(android.view.View.GONE);
                    MobileVerificationBinding binding2 = mobileVerificationActivity.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.btnVerify.setText(mobileVerificationActivity.getString(R.string.verify));
                    // Clearing FLAG_NOT_TOUCHABLE lets the window accept touches again after the
                    // request.
                    mobileVerificationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                    // When there is a body, its bytes are decoded as UTF-8 and wrapped in a new
                    // VolleyError whose message is that text. A decoded String is never null, so
                    // the message check passes for any body.
                    if (networkResponse != null && networkResponse.data != null) {
                        byte[] data = error.networkResponse.data;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data");
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        String body = new String(data, charset);
                        Throwable parsedError = new VolleyError(body);
                        try {
                            if (parsedError.getMessage() != null) {
                                View view = mobileVerificationActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                                int errorColor = androidx.core.content.ContextCompat.getColor(mobileVerificationActivity, R.color.errorColor);
                                // The snackbar text comes from the "error" key of the arg object,
                                // not from the decoded body. optString gives "" when that key is
                                // missing.
                                String message = jsonObject.optString("error");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                                AppUtils.showColoredSnackbar(view, errorColor, message, androidx.core.content.ContextCompat.getColor(mobileVerificationActivity, R.color.white), mobileVerificationActivity);
                            }
                        } catch (Exception e2) {
                            // only a JSONException is swallowed here
                            if (!(e2 instanceof JSONException)) {
                                throw e2;
                            }
                        }
                    } else if (error instanceof com.android.volley.NetworkError) {
                        MobileVerificationBinding binding3 = mobileVerificationActivity.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView tvSmsResend = binding3.tvSmsResend;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSmsResend, "tvSmsResend");
                        int errorColor = androidx.core.content.ContextCompat.getColor(mobileVerificationActivity, R.color.errorColor);
                        String noInternetText = mobileVerificationActivity.getString(R.string.no_internet);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noInternetText, "getString(...)");
                        AppUtils.showColoredSnackbar(tvSmsResend, errorColor, noInternetText, androidx.core.content.ContextCompat.getColor(mobileVerificationActivity, R.color.white), mobileVerificationActivity);
                    }
                    return;
                }
            case 2:
                {
                    // Target is the indicator and arg the activity. The register button is
                    // re-enabled after the indicator closes.
                    LoadingIndicator progressBar = (LoadingIndicator) this.target;
                    RegisterActivity registerActivity = (RegisterActivity) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                    progressBar.getDialog().dismiss();
                    RegisterBinding binding = registerActivity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.btnRegister.setEnabled(true);
                    // checkNotNull throws if Volley passed a null error, after the UI has already
                    // been reset.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession session = registerActivity.getSession();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                    Context applicationContext = registerActivity.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // requestSource is passed through unchecked. The session is fetched a second
                    // time only to read its hosting path, which checkNotNullExpressionValue
                    // requires to be non-null.
                    String requestSource = registerActivity.requestSource;
                    UserSession session2 = registerActivity.getSession();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(session2);
                    String hostingPath = session2.getHostingPath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
                    AppUtils.handleVolleyErrorWithPath(error, session, applicationContext, requestSource, hostingPath);
                    return;
                }
            case 6:
                {
                    // The progress dialog is dismissed only while the activity is not finishing
                    // and the dialog is showing; otherwise it is left as it is.
                    ClientActivity clientActivity = (ClientActivity) this.target;
                    Dialog dialog = (ProgressDialog) this.arg;
                    if (!clientActivity.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                    String message;
                    if (networkResponse != null && networkResponse.data != null) {
                        // Status 400 maps to the credentials message and 500 to the retry message.
                        // Any other code passes an empty string into TextRoutines.concat.
                        int statusCode = networkResponse.statusCode;
                        message = TextRoutines.concat("",
                                statusCode == 400 ? "Incorrect username or password"
                                : statusCode == 500 ? "Something went wrong!! Please try again" : "");
                    } else {
                        // With no network response or no body bytes, the generic string resource
                        // is used instead of a status-based text.
                        message = clientActivity.getString(R.string.txt_something_is_getting_wrong);
                    }
                    Toast.makeText(clientActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 8:
                {
                    // Target is the fragment and arg its progress dialog, which may be null.
                    DocumentDownloadFragment fragment = (DocumentDownloadFragment) this.target;
                    Dialog dialog = (ProgressDialog) this.arg;
                    // The dialog is dismissed and the error handled only when fragment.isAdded() is
                    // true. Otherwise the dialog stays up.
                    if (fragment.isAdded()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The fragment's session field and mActivity supply the session and the
                        // context for the error handler.
                        MintUtils.handleVolleyError(error, fragment.session, fragment.mActivity, "");
                    }
                    return;
                }
            case 9:
                {
                    // Here target is the AlertDialog and arg the activity, the reverse of tag 10's
                    // order.
                    Dialog dialog = (androidx.appcompat.app.AlertDialog) this.target;
                    BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseMandateFormActivity, "this$0");
                    // hide makes the dialog invisible without dismissing it, before the error is
                    // reported.
                    dialog.hide();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession session = bseMandateFormActivity.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                    Context applicationContext = bseMandateFormActivity.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The application context is passed here, not the activity.
                    MintUtils.handleVolleyError(error, session, applicationContext, "");
                    return;
                }
            case 13:
                {
                    SipPurchaseFragment2 sipPurchaseFragment2 = (SipPurchaseFragment2) this.target;
                    Dialog dialog = (ProgressDialog) this.arg;
                    if (dialog != null) {
                        // getClass() throws only when the fragment is null, and it runs only when
                        // a dialog was supplied.
                        sipPurchaseFragment2.getClass();
                        dialog.dismiss();
                    }
                    // Here the dismissal does not depend on isAdded(), unlike tags 8 and 15. Only the
                    // error handling does.
                    if (sipPurchaseFragment2.isAdded()) {
                        MintUtils.handleVolleyError(error, sipPurchaseFragment2.userSession, sipPurchaseFragment2.clientActivity, "");
                    }
                    return;
                }
            case 15:
                {
                    AdditionalPurchaseFragment additionalPurchaseFragment = (AdditionalPurchaseFragment) this.target;
                    Dialog dialog = (ProgressDialog) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(additionalPurchaseFragment, "this$0");
                    if (additionalPurchaseFragment.isAdded()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                        // The session comes from getInvestor() and the activity from
                        // getActivity11(). checkNotNull throws if either is null, and that happens
                        // after the dialog has already been dismissed.
                        UserSession session = additionalPurchaseFragment.getInvestor();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                        Activity activity = additionalPurchaseFragment.getActivity11();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                        MintUtils.handleVolleyError(error, session, activity, "");
                    }
                    return;
                }
            case 16:
                {
                    // Same fragment class as tag 13, but the slots are swapped: the dialog sits in
                    // target and the fragment in arg.
                    Dialog dialog = (ProgressDialog) this.target;
                    SipPurchaseFragment2 purchaseFragment = (SipPurchaseFragment2) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                    // The dialog is dismissed whether or not the fragment is still added; only the
                    // error handling waits for isAdded().
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (purchaseFragment.isAdded()) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                        UserSession session = purchaseFragment.userSession;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                        Activity activity = purchaseFragment.clientActivity;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                        MintUtils.handleVolleyError(error, session, activity, "");
                    }
                    return;
                }
            case 17:
                {
                    // The dialog is in target and may be null; the activity is in arg.
                    Dialog dialog = (ProgressDialog) this.target;
                    OrderStatusActivity orderStatusActivity = (OrderStatusActivity) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderStatusActivity, "this$0");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession session = orderStatusActivity.mSession;
                    // mSession must already be set. If it is not, this throws after the dialog was
                    // dismissed, and the error is never handled.
                    if (session == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    Context applicationContext = orderStatusActivity.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    MintUtils.handleVolleyError(error, session, applicationContext, "");
                    return;
                }
            case 20:
                {
                    // The dialog is dismissed without a null check, so this tag needs a non-null
                    // ProgressDialog in target.
                    Dialog dialog = (ProgressDialog) this.target;
                    MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                    dialog.dismiss();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession session = mfuTransactionActivity.getUserSession();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                    Context applicationContext = mfuTransactionActivity.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    MintUtils.handleVolleyError(error, session, applicationContext, "");
                    return;
                }
            case 21:
                {
                    // Handled the same way as tag 20, for NseTransactionActivity; the dialog in
                    // target must be non-null.
                    Dialog dialog = (ProgressDialog) this.target;
                    NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
                    dialog.dismiss();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession session = nseTransactionActivity.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                    Context applicationContext = nseTransactionActivity.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    MintUtils.handleVolleyError(error, session, applicationContext, "");
                    return;
                }
            case 24:
                {
                    // Target is a plain String and arg the onboarding PersonalInfoFragment.
                    String mKycView = (String) this.target;
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mKycView, "$mKycView");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                    View view;
                    // Exact, case-sensitive match: "jh1" resets the JH1 spinner and button, and
                    // any other value, including "JH1" or "jh2", resets the JH2 ones.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(mKycView, "jh1")) {
                        PersonalInfoBinding binding = personalInfoFragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pbJh1.setVisibility(View.GONE);
                        PersonalInfoBinding binding2 = personalInfoFragment.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view = binding2.btnJh1;
                    } else {
                        PersonalInfoBinding binding = personalInfoFragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pbJh2.setVisibility(View.GONE);
                        PersonalInfoBinding binding2 = personalInfoFragment.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view = binding2.btnJh2;
                    }
                    // The chosen button is re-enabled before the error is handed on.
                    view.setEnabled(true);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession session = personalInfoFragment.getSession();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                    MintUtils.handleVolleyError(error, session, personalInfoFragment.requireActivity(), "");
                    return;
                }
            default:
                {
                    // The indicator is dismissed before requireActivity(), which throws if the
                    // fragment has been detached.
                    LoadingIndicator progressBar = (LoadingIndicator) this.target;
                    NomineeFragment onboardingFormFragment = (NomineeFragment) this.arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingFormFragment, "this$0");
                    progressBar.getDialog().dismiss();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession session = onboardingFormFragment.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                    MintUtils.handleVolleyError(error, session, onboardingFormFragment.requireActivity(), "");
                    return;
                }
        }
    }

    /**
     * Tag 22 success handler: target is the Ref.ObjectRef holding the URL, arg is the
     * NseTransactionActivity.
     */
    private final void onTargetSchemeResponse(Object response) {
        kotlin.jvm.internal.Ref.ObjectRef urlRef = (kotlin.jvm.internal.Ref.ObjectRef) this.target;
        NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) this.arg;
        String body = (String) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlRef, "$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseTransactionActivity, "this$0");
        String url = (String) urlRef.element;
        // The request is logged only when the reference holds a URL. A null URL skips the log, but
        // the reply is still handled.
        if (url != null) {
            // checkNotNull(body) runs only inside this guard, so a null body with a null URL
            // reaches new JSONObject instead, which throws into the catch.
            kotlin.jvm.internal.Intrinsics.checkNotNull(body);
            String time = DateUtils.formatDateTime(System.currentTimeMillis());
            String api = ApiConstants.GET_TARGET_SCHEME;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "GET_TARGET_SCHEME");
            nseTransactionActivity.logApiEvent(url, "GET REQUEST URL", body, time, api);
        }
        DualIncludeBinding binding = nseTransactionActivity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // loader.setVisibility(android.view.View.GONE) is called before parsing and again at the end of both status paths.
        binding.layoutContent.loader.setVisibility(android.view.View.GONE);
        // Every exception below is dropped. The loader was hidden before the try, so a parsing
        // failure leaves it hidden while the no-scheme text is not shown.
        try {
            JSONObject json = new JSONObject(body);
            // Collects the dividend choice labels; it stays empty when the option type is G.
            ArrayList<String> list = new ArrayList<>();
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                JSONArray data = result.optJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                // The first entry supplies the scheme id and name. An empty data array makes
                // getJSONObject(0) throw, and the catch leaves the layouts as they were.
                JSONObject firstScheme = data.getJSONObject(0);
                kotlin.jvm.internal.Intrinsics.checkNotNull(firstScheme);
                // The id is taken from the first entry only, through
                // SessionUtils.getSchemeIdFromAll, and stored on the activity before any view
                // changes.
                String schemeId = SessionUtils.getSchemeIdFromAll(firstScheme);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(schemeId, "getSchemeIdFromAll(...)");
                nseTransactionActivity.schemeId = schemeId;
                String schemeName = firstScheme.optString("name");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(schemeName, "optString(...)");
                nseTransactionActivity.schemeName = schemeName;
                // dividendSchemes is replaced with a new list on each successful reply, so entries
                // from an earlier scheme do not persist.
                nseTransactionActivity.dividendSchemes = new ArrayList<>();
                // Dividend entries are collected only when optionType does not match "G" per
                // StringsKt.equals.
                if (!kotlin.text.StringsKt.equals(nseTransactionActivity.optionType, "G", true)) {
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject scheme = data.getJSONObject(i);
                        String dividendFrequency = scheme.optString("dividendFrequency");
                        // Entries whose dividendFrequency is "" or "null" in any case are skipped.
                        // A label and its scheme are always added together, so both lists stay
                        // index-aligned; for example, "monthly" becomes "MONTHLY" before
                        // getDividendLabel.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(dividendFrequency, "") && !kotlin.text.StringsKt.equals(dividendFrequency, "null", true)) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(dividendFrequency);
                            Locale locale = Locale.getDefault();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            String upperCase = dividendFrequency.toUpperCase(locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            list.add(nseTransactionActivity.getDividendLabel(upperCase));
                            nseTransactionActivity.dividendSchemes.add(scheme);
                        }
                    }
                }
                DualIncludeBinding binding1 = nseTransactionActivity.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the no-scheme message, which an earlier non-zero reply may have shown.
                binding1.layoutContent.tvNoScheme.setVisibility(View.GONE);
                DualIncludeBinding binding2;
                // A case-insensitive match on "SIP" shows sipLayout, and any other transaction
                // type hides it; schemeLayout is shown in both cases.
                if (kotlin.text.StringsKt.equals(nseTransactionActivity.transactionType, "SIP", true)) {
                    DualIncludeBinding binding3 = nseTransactionActivity.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.layoutContent.sipLayout.setVisibility(View.VISIBLE);
                    binding2 = nseTransactionActivity.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    DualIncludeBinding binding3 = nseTransactionActivity.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.layoutContent.sipLayout.setVisibility(View.GONE);
                    binding2 = nseTransactionActivity.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                binding2.layoutContent.schemeLayout.setVisibility(View.VISIBLE);
                // With option type G, the dividend area is hidden. Otherwise showDividendOptions
                // receives the label list, which is empty when no entry had a usable frequency.
                if (!kotlin.text.StringsKt.equals(nseTransactionActivity.optionType, "G", true)) {
                    nseTransactionActivity.showDividendOptions(list);
                } else {
                    DualIncludeBinding binding3 = nseTransactionActivity.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.layoutContent.dividendLayout.setVisibility(View.GONE);
                }
                DualIncludeBinding binding3 = nseTransactionActivity.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.layoutContent.loader.setVisibility(android.view.View.GONE);
                // onSchemeLoaded runs last, after every view update on the success path.
                nseTransactionActivity.onSchemeLoaded();
            } else {
                // Any non-zero status hides the SIP and scheme layouts and shows the no-scheme
                // message. schemeId, schemeName and dividendSchemes keep their earlier values.
                DualIncludeBinding binding1 = nseTransactionActivity.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.layoutContent.loader.setVisibility(android.view.View.GONE);
                DualIncludeBinding binding2 = nseTransactionActivity.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.layoutContent.tvNoScheme.setVisibility(View.VISIBLE);
                DualIncludeBinding binding3 = nseTransactionActivity.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.layoutContent.tvNoScheme.setText(nseTransactionActivity.getString(R.string.no_scheme_type_available));
                DualIncludeBinding binding4 = nseTransactionActivity.binding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.layoutContent.sipLayout.setVisibility(View.GONE);
                DualIncludeBinding binding5 = nseTransactionActivity.binding;
                if (binding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.layoutContent.schemeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e1) {}
    }

    /**
     * Critical-section body, unrelated to the tag and to Volley. Target is a CursorAdapter and arg
     * a map from a String key to an Integer count. An empty map records nothing, and a value that
     * is not an Integer throws ClassCastException after earlier entries were already recorded. The
     * result is always null.
     */
    @Override
    public final Object execute() {
        CursorAdapter uploader = (CursorAdapter) this.target;
        Map droppedCounts = (Map) this.arg;
        // getClass() throws for a null uploader, before the map is read.
        uploader.getClass();
        // Entries are visited in the map's own iteration order. Each count becomes the first
        // argument and each key the last, always with the INVALID_PAYLOD reason.
        for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
            uploader.recordDroppedEvent(((Integer) entry.getValue()).intValue(), RejectionRecord.RejectionReason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
