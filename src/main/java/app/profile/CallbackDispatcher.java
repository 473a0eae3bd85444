/*
 * One class routes callbacks from several screens. The constructor's type code picks a branch in
 * each type-dependent method, and target is cast to the screen that branch expects. An instance
 * can act as a Volley response or error listener, an activity-result callback, a swipe-refresh
 * listener, a Lottie colour callback or a dialog button callback. Response branches parse the JSON
 * body and act on its status field, where 0 means success. Most error branches pass the error and
 * the screen's session to MintUtils.handleErrorResponse. Every branch casts target, so a type
 * paired with the wrong kind of screen fails with ClassCastException.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialogs.AlertDialogBuilder;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.BankDetailsBinding3;
import app.databinding.BseProfileBinding;
import app.databinding.CasListBinding;
import app.databinding.FdFilterBinding;
import app.databinding.MfuTransactionBinding;
import app.databinding.SearchListBinding;
import app.databinding.SignatureBinding4;
import app.fixeddeposit.FragShareBondList;
import app.onboarding.BankDetailFragment;

import peltaren.PeltaRenFragment;
import peltaren.CasListFragment;
import peltaren.CasOtpAuthenticateFragment;
import peltaren.ListScrollListener;
import peltaren.SchemeMappingFragment;

import com.iw.jksecurities.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.SchemeAdapter;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.GlobalScope;

/**
 * Each method reads only the same two fields. Which interface a caller uses therefore decides
 * which switch runs, and a type unknown to that switch falls to its default branch.
 */
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback, com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener, com.airbnb.lottie.value.SimpleLottieValueCallback, SwipeRefreshLayout.OnRefreshListener, AlertDialogBuilder.TaskCallback {
    /**
     * Codes are matched separately in each method. For example, type 6 selects the CasListFragment
     * branch in onRefresh, but in onResponse it falls to the default BankDetailFragment branch.
     */
    public final int type;
    /**
     * Held as Object and cast inside each branch, so its class must match the branch that type
     * selects in the method being called.
     */
    public final Object target;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // Type 6 handles a CasListFragment; every other type is treated as a FragShareBondList.
        switch (this.type) {
            // Reloads page 1 with the fragment's current search text and attaches a new
            // ListScrollListener to the list. It then clears the refresh spinner as soon as these
            // calls return.
            case 6: {
                CasListFragment fragment = (CasListFragment) this.target;
                fragment.loadPage(fragment.searchText, 1);
                fragment.getBinding().recyclerView.addOnScrollListener(new ListScrollListener(fragment));
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
            }
            default: {
                FragShareBondList fragment = (FragShareBondList) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Paging restarts at page 1 before the fetch. The checkbox becomes the first
                // argument (1 when checked, 0 when not), followed by the stored date range,
                // sub-asset id and selected user.
                fragment.page = 1;
                fragment.fetchTransactions(((FdFilterBinding) fragment.getBinding()).checkBox.isChecked() ? 1 : 0, fragment.fromDate, fragment.toDate, fragment.fixedSubAssetId, fragment.selectedUser, false);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // Type is not consulted here: target is always cast to BseProfileActivity, so this
        // callback serves only that screen.
        try {
            BseProfileActivity bseProfileActivity = (BseProfileActivity) this.target;
            androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseProfileActivity, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
            // Any result code other than RESULT_OK takes the else branch and only shows the list
            // again.
            if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                // The flag is set before any parsing, so it stays set even if the profile JSON
                // below fails to parse.
                bseProfileActivity.profileSelected = true;
                Intent intent = activityResult.getData();
                if (kotlin.jvm.internal.Intrinsics.areEqual(bseProfileActivity.type, "investmentProfile")) {
                    String profileData;
                    // A missing intent or extra becomes an empty string. new JSONObject("") throws
                    // a JSONException, which the outer catch rethrows.
                    if (intent == null || (profileData = intent.getStringExtra("profileData")) == null) {
                        profileData = "";
                    }
                    JSONObject responseJson = new JSONObject(profileData);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(bseProfileActivity.type, "investmentProfile")) {
                        try {
                            UserSession userSession = bseProfileActivity.session;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                            String clientObject = userSession.getClientObject();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            // The returned profile becomes the session's client object, tagged
                            // with clientDataType directBrokerDashboard, only when the stored
                            // client object is empty. An existing one is kept as it is.
                            if (clientObject.length() == 0) {
                                responseJson.put("clientDataType", "directBrokerDashboard");
                                UserSession userSession2 = bseProfileActivity.session;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                                userSession2.setClientObject(responseJson.toString());
                            }
                        } catch (Exception e) {
                            // the stored client object is left unchanged
                        }
                        // The raw profileData string and the profileSelected flag are written into
                        // the activity's bundle. The whole bundle then becomes the extras of the
                        // transaction screen's intent. If the bundle is unset, the code throws
                        // before that screen starts.
                        Bundle bundle2 = bseProfileActivity.bundle;
                        if (bundle2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        bundle2.putString("profileData", profileData);
                        Bundle bundle3 = bseProfileActivity.bundle;
                        if (bundle3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        bundle3.putBoolean("profileSelected", true);
                        Intent transactionIntent = new Intent(bseProfileActivity, BseTransactionActivity.class);
                        Bundle bundle4 = bseProfileActivity.bundle;
                        if (bundle4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        transactionIntent.putExtras(bundle4);
                        bseProfileActivity.startActivity(transactionIntent);
                        // LoadProfileTask is launched in GlobalScope after the transaction screen
                        // starts, so the coroutine is not tied to this activity's lifecycle.
                        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BseProfileActivity.LoadProfileTask(bseProfileActivity, null));
                    }
                }
            } else {
                BseProfileBinding bseProfileBinding = bseProfileActivity.binding;
                if (bseProfileBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Applies when the picker is cancelled or returns any non-OK code, so the list
                // hidden for the pick becomes usable again.
                View recyclerView = bseProfileBinding.recyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            // JSONException is checked, but onActivityResult() declares nothing, so it is rethrown as is through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResponse(Object response) {
        // Volley delivers the body as a String. Each branch casts response and parses it with
        // org.json.
        switch (this.type) {
            case 1: {
                NseProfileActivity nseProfileActivity = (NseProfileActivity) this.target;
                String responseText = (String) response;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseProfileActivity, "this$0");
                // The progress dialog closes before parsing, so it goes away whether or not the
                // body is valid JSON.
                nseProfileActivity.helper.getDialog().dismiss();
                // A body that is not valid JSON is dropped by the empty catch, and no message is
                // shown.
                try {
                    JSONObject profile = new JSONObject(responseText);
                    // Status 0 opens the activation dialog with the server message and
                    // result.activationStatus. Any other status shows the message in a retry
                    // snackbar on the profile list.
                    if (profile.optInt("status") == 0) {
                        String activationStatus = profile.optJSONObject("result").optString("activationStatus");
                        String message = profile.optString("message");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activationStatus);
                        nseProfileActivity.showIinDialog(message, activationStatus);
                    } else {
                        BseProfileBinding bseProfileBinding = nseProfileActivity.binding;
                        if (bseProfileBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = bseProfileBinding.recyclerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                        String message = profile.optString("message");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        MintUtils.showRetrySnackbar(recyclerView, message, nseProfileActivity);
                    }
                } catch (JSONException e) {
                }
                return;
            }
            case 4: {
                // The shimmer is stopped and hidden first. schemeList is then replaced with a new
                // empty list, so rows from an earlier response never carry over.
                SearchFundsActivity searchFundsActivity = (SearchFundsActivity) this.target;
                String responseText = (String) response;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFundsActivity, "this$0");
                SearchListBinding searchListBinding = searchFundsActivity.binding;
                if (searchListBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding.shimmerContainer.stopShimmer();
                SearchListBinding searchListBinding2 = searchFundsActivity.binding;
                if (searchListBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding2.shimmerContainer.setVisibility(View.GONE);
                searchFundsActivity.schemeList = new ArrayList<>();
                ArrayList<String> groupNames = new ArrayList<>();
                try {
                    JSONObject profile = new JSONObject(responseText);
                    if (profile.optInt("status") == 0) {
                        JSONObject result = profile.optJSONObject("result");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                        JSONArray data = result.optJSONArray("data");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                        int length = data.length();
                        // Rows are appended in response order. If an element is not an object,
                        // getJSONObject throws, and the catch keeps the rows already added before
                        // it.
                        for (int i = 0; i < length; i++) {
                            JSONObject scheme = data.getJSONObject(i);
                            groupNames.add(scheme.optString("schemeGroupName"));
                            searchFundsActivity.schemeList.add(scheme);
                        }
                    } else {
                        SearchListBinding searchListBinding3 = searchFundsActivity.binding;
                        if (searchListBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = searchListBinding3.resultsList;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvScheme");
                        String message = profile.optString("message");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        MintUtils.showRetrySnackbar(recyclerView, message, searchFundsActivity);
                    }
                } catch (Exception e) {
                    // a malformed response still refreshes the list below
                } finally {
                    // The finally block runs after success, error status and parse failure alike.
                    // In every case it dismisses the progress dialog and refreshes the adapter.
                    ProgressDialogHelper.dismissProgress();
                    // With at least one scheme (for example 3), the adapter is updated with the
                    // fixed type transferHolding. With none, it gets the activity's own type and a
                    // no-data message appears.
                    if (searchFundsActivity.schemeList.size() > 0) {
                        SchemeAdapter schemeAdapter = searchFundsActivity.schemeAdapter;
                        if (schemeAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        schemeAdapter.updateList("transferHolding", searchFundsActivity.schemeList);
                    } else {
                        SchemeAdapter schemeAdapter = searchFundsActivity.schemeAdapter;
                        if (schemeAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        schemeAdapter.updateList(searchFundsActivity.type, searchFundsActivity.schemeList);
                        SearchListBinding searchListBinding4 = searchFundsActivity.binding;
                        if (searchListBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = searchListBinding4.resultsList;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvScheme");
                        String noDataText = searchFundsActivity.getString(R.string.no_data_available);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDataText, "getString(...)");
                        MintUtils.showMessage(recyclerView, noDataText, searchFundsActivity);
                    }
                }
                return;
            }
            default: {
                // Any type other than 1 and 4 lands here and expects a BankDetailFragment.
                BankDetailFragment bankDetailFragment = (BankDetailFragment) this.target;
                String responseText = (String) response;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");
                BankDetailsBinding3 bankDetailsBinding = bankDetailFragment.binding;
                if (bankDetailsBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader is hidden before parsing, so it goes away even when the body is not
                // JSON.
                bankDetailsBinding.loader.setVisibility(View.GONE);
                try {
                    JSONObject profile = new JSONObject(responseText);
                    if (profile.optInt("status") == 0) {
                        JSONObject result = profile.optJSONObject("result");
                        // On status 0 the fields are filled only if a result object is present. A
                        // missing result leaves the form and the stored codes untouched.
                        if (result != null) {
                            bankDetailFragment.populateBankFields(result);
                            // optString returns an empty string for an absent key, so a result
                            // without BANKCODE, MICR or BANK overwrites the stored value with an
                            // empty one.
                            String bankCode = result.optString("BANKCODE");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bankCode, "optString(...)");
                            bankDetailFragment.bankCode = bankCode;
                            String micr = result.optString("MICR");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(micr, "optString(...)");
                            bankDetailFragment.micrCode = micr;
                            String bank = result.optString("BANK");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bank, "optString(...)");
                            bankDetailFragment.bankName = bank;
                        }
                    } else {
                        BankDetailsBinding3 bankDetailsBinding2 = bankDetailFragment.binding;
                        if (bankDetailsBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bankDetailsBinding2.loader.setVisibility(View.GONE);
                        // A non-zero status shows the server message as a long toast.
                        Toast.makeText(bankDetailFragment.mContext, profile.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                }
                return;
            }
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Only types 2, 3, 9 and 11 have their own branches. Every other value expects a
        // ManageFundPickActivity.
        switch (this.type) {
            case 2: {
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                // The shared progress dialog is closed before the error is handled. An unset
                // mSession throws before handleErrorResponse runs.
                ProgressDialogHelper.dismissProgress();
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession = bseTransactionActivity.mSession;
                if (userSession == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext = bseTransactionActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleErrorResponse(error, userSession, applicationContext, "");
                return;
            }
            case 3: {
                MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                MfuTransactionBinding mfuTransactionBinding = mfuTransactionActivity.binding;
                if (mfuTransactionBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only stopShimmer is called here, so the shimmer's visibility is left as it was.
                mfuTransactionBinding.content.shimmerContainer.stopShimmer();
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession = mfuTransactionActivity.userSession;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                Context applicationContext = mfuTransactionActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleErrorResponse(error, userSession, applicationContext, "");
                return;
            }
            case 9: {
                DoKycForm doKycForm = (DoKycForm) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doKycForm, "this$0");
                // The helper dialog is dismissed before touches are re-enabled, so the form is
                // usable again after the failure.
                doKycForm.helper.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE makes the window accept touches again after the
                // failed request.
                doKycForm.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession = doKycForm.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                Context applicationContext = doKycForm.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleErrorResponse(error, userSession, applicationContext, "");
                return;
            }
            case 11: {
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureUploadActivity, "this$0");
                // This branch skips handleErrorResponse and shows the error message in a retry
                // snackbar on the signature back image. String.valueOf turns a null message into
                // the text null.
                signatureUploadActivity.helper.getDialog().dismiss();
                SignatureBinding4 signatureBinding = signatureUploadActivity.binding;
                if (signatureBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = signatureBinding.ivSignBack;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivSignBack");
                MintUtils.showRetrySnackbar(imageView, String.valueOf(error.getMessage()), signatureUploadActivity);
                return;
            }
            default: {
                ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
                new JSONObject();
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                // An unset mSession throws UninitializedPropertyAccessException before the error
                // is handed on.
                UserSession userSession = manageFundPickActivity.session;
                if (userSession == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext = manageFundPickActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleErrorResponse(error, userSession, applicationContext, "");
                return;
            }
        }
    }

    @Override
    public final PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        // Tints the animation with the theme's colorPrimary using SRC_ATOP, which keeps each
        // pixel's alpha and replaces its colour. Type 5 reads the colour through a
        // CasListFragment's activity, every other type through a SchemeMappingFragment's.
        // requireActivity throws IllegalStateException if the fragment is detached.
        switch (this.type) {
            case 5:
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(((CasListFragment) this.target).requireActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            default:
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(((SchemeMappingFragment) this.target).requireActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public final void onButtonClicked(Button view) {
        // Type is not consulted: target is always treated as a CasOtpAuthenticateFragment.
        CasOtpAuthenticateFragment fragment = (CasOtpAuthenticateFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Only the done button acts. The back stack is popped twice, then openFragment is called
        // with 76 and the fragment's arguments. A null brokerActivity skips each of these steps.
        if (view.getId() == R.id.btDone) {
            androidx.fragment.app.FragmentActivity activity = fragment.brokerActivity;
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
            androidx.fragment.app.FragmentActivity activity2 = fragment.brokerActivity;
            if (activity2 != null) {
                FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
            BrokerActivity brokerActivity = fragment.brokerActivity;
            if (brokerActivity != null) {
                brokerActivity.openFragment(76, fragment.arguments);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it raises no ClassCastException and the
        // original throwable propagates unchanged. The RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
