/*
 * Routes Volley responses and errors, dialog button clicks and Lottie color requests from many
 * screens through one object. The int type picked at construction chooses a switch arm in each
 * callback, and that arm casts target to the screen class it expects and works on that screen's
 * fields and views. Each interface method has its own set of type values and a default arm that
 * takes every other value, so a type with no case in a method still lands in that method's default
 * if the method is called. Success arms mostly read a JSON status, where 0 means success, then
 * fill screen state or open the next activity. Error arms hide their loading UI and pass the
 * VolleyError to MintUtils.handleVolleyError. The object holds no state beyond its two final
 * fields.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.invest.StpFragment;
import app.invest.SwpFragment2;
import app.onboarding.BankDetailFragment;
import app.onboarding.FatcaFragment;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import app.dialogs.AlertDialogBuilder;
import app.clicks.SipPurchaseFragment2;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AppBarFabBinding;
import app.databinding.BankDetailsBinding3;
import app.databinding.ContactFormBinding;
import app.databinding.FavFundBinding;
import app.databinding.SearchListBinding;
import app.databinding.ShimmerRecyclerBinding;
import app.popup.MemberTypeFragment;
import peltaren.PeltaRenFragment;
import peltaren.CasOtpAuthenticateFragment;
import peltaren.SchemeMappingFragment;
import peltaren.SchemeMappingFragment2;
import app.section.ExpandableSectionDelegate;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.SearchSchemeActivity;
import lorvabex.utils.customView.CustomTextViewBold;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback for several screens; the type passed at construction selects
 * which screen (held in target) handles the call.
 */
public final class CallbackDispatcher2 implements Response.ErrorListener, Response.Listener, AlertDialogBuilder.TaskCallback, SimpleLottieValueCallback {
    /**
     * Selects the switch arm in every callback method; a value with no case label in a method goes
     * to that method's default arm.
     */
    public final int type;
    /**
     * The screen the chosen arm works on. Each arm casts it to one concrete class, so a target of
     * another class makes that cast throw ClassCastException.
     */
    public final Object target;

    /**
     * Both values are stored as given and not checked here, so a mismatch between type and target
     * only shows when a callback runs.
     */
    public CallbackDispatcher2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Volley success callback. The casts show the response is expected as a String for types 1, 5,
     * 16 and the default arm, and as a JSONObject for type 13. Type 14 only turns it into text.
     */
    @Override
    public void onResponse(Object response) {
        // Each arm ends with return, so no case falls through into the next.
        switch (this.type) {
            case 14: {
                // A user picked on the onboarding user list: onboarding opens for that user, as
                // it does when the list has a single entry.
                lorvabex.common.onboarding.SelectOnBoardingUserActivity activity = (lorvabex.common.onboarding.SelectOnBoardingUserActivity) this.target;
                Intent intent = new Intent(activity, OnBoardingActivity.class);
                // The whole response goes over as text under "result", with the activity's
                // domainName, and finish() closes the picker so Back does not return to it.
                intent.putExtra("result", response.toString());
                intent.putExtra("domain_name", activity.domainName);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1:
                ClientHomeFragment clientHomeFragment = (ClientHomeFragment) this.target;
                // The response string is written to the static AppApplication.onboardingAppId
                // before refreshData() runs. A non-String response fails the cast with
                // ClassCastException.
                AppApplication.onboardingAppId = (String) response;
                clientHomeFragment.refreshData();
                return;
            case 5:
                MemberTypeFragment memberTypeFragment = (MemberTypeFragment) this.target;
                // checkNotNullParameter and checkNotNull throw NullPointerException when their
                // argument is null, so a null response stops here before memberType is touched.
                Intrinsics.checkNotNullParameter(memberTypeFragment, "this$0");
                Intrinsics.checkNotNull((String) response);
                memberTypeFragment.memberType = (String) response;
                memberTypeFragment.updateMemberType((String) response);
                return;
            case 13:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                UserSession userSession = onBoardingActivity.prefs;
                // A null prefs fails here with NullPointerException, before the dialog is
                // dismissed and before touches are re-enabled.
                Intrinsics.checkNotNull(userSession);
                // The session refresh and the dialog dismissal happen before the status is read,
                // so they run for success, failure and a malformed response alike.
                MintUtils.refreshSession(userSession);
                onBoardingActivity.progressDialog.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again on every outcome.
                onBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // catch (Exception) also takes the ClassCastException from a response that is not
                // a JSONObject, and the uninitialized-property exceptions thrown below. Each of
                // these ends the handler with no message to the user.
                try {
                    // optInt returns 0 when "status" is missing or not numeric, so such a response
                    // is treated as success and goes on to read "result".
                    if (((JSONObject) response).optInt("status") != 0) {
                        onBoardingActivity.progressDialog.getDialog().dismiss();
                        app.databinding.ToolbarFabBinding appBarFabBinding = onBoardingActivity.binding.steps.indicator;
                        if (appBarFabBinding != null) {
                            CustomTextViewBold customTextViewBold = appBarFabBinding.tvStep1;
                            Intrinsics.checkNotNullExpressionValue(customTextViewBold, "tvStep1");
                            String message = ((JSONObject) response).optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            MintUtils.showRetrySnackbar(customTextViewBold, message, onBoardingActivity);
                            return;
                        }
                        // Intrinsics.throwUninitializedPropertyAccessException always throws, so
                        // the throw null after it is never reached. The same pair appears wherever
                        // a binding or a late-set field is read below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With status 0 but no "result" object, the handler returns without starting
                    // the next screen.
                    JSONObject result = ((JSONObject) response).optJSONObject("result");
                    if (result != null) {
                        UserSession userSession2 = onBoardingActivity.prefs;
                        if (userSession2 != null) {
                            // isLead is stored as text, so 1 becomes "1", and a missing isLead
                            // gives "0".
                            userSession2.setLeadStatus(String.valueOf(result.optInt("isLead")));
                        }
                        // can and mfuid go into the step bundle; optString puts an empty string
                        // there when a key is missing.
                        onBoardingActivity.getStepBundle().putString("can", result.optString("can"));
                        onBoardingActivity.getStepBundle().putString("mfuid", result.optString("mfuid"));
                        Intent intent = new Intent(onBoardingActivity, DocSubmitActivity.class);
                        intent.putExtra("domain_name", onBoardingActivity.domainName);
                        JSONObject resultJson = onBoardingActivity.mJSONObject;
                        if (resultJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        // nseid comes from mJSONObject's canNumber, not from the result just
                        // received, and is "" if that key is missing.
                        intent.putExtra("nseid", resultJson.optString("canNumber"));
                        // appid is taken from the first place that has it: the server result, then
                        // mJSONObject, then the step bundle. For example, a result without appid
                        // and an mJSONObject holding "A1" sends "A1". If none of the three has it,
                        // no appid extra is added.
                        if (result.has("appid")) {
                            intent.putExtra("appid", result.optString("appid"));
                        } else {
                            JSONObject resultJson2 = onBoardingActivity.mJSONObject;
                            if (resultJson2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            if (resultJson2.has("appid")) {
                                JSONObject resultJson3 = onBoardingActivity.mJSONObject;
                                if (resultJson3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent.putExtra("appid", resultJson3.optString("appid"));
                            } else if (onBoardingActivity.getStepBundle().containsKey("appid")) {
                                // String.valueOf turns a bundle entry holding null into the text
                                // "null".
                                intent.putExtra("appid", String.valueOf(onBoardingActivity.getStepBundle().getString("appid")));
                            }
                        }
                        intent.putExtra("result", result.toString());
                        UserSession userSession3 = onBoardingActivity.prefs;
                        // signFile is sent as null when prefs is null.
                        intent.putExtra("signFile", userSession3 != null ? userSession3.getSignFile() : null);
                        // stepNo 5 and fromNavigationPoint "profile" go to DocSubmitActivity.
                        // Unlike case 14, this activity is not finished, so it stays under the new
                        // screen.
                        intent.putExtra("stepNo", 5);
                        intent.putExtra("fromNavigationPoint", "profile");
                        onBoardingActivity.startActivity(intent);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 16:
                FatcaFragment fatcaFragment = (FatcaFragment) this.target;
                Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                ContactFormBinding contactFormBinding = fatcaFragment.binding;
                if (contactFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer and the progress view are hidden before parsing, so they stop on
                // every response, including one that fails to parse.
                ShimmerFrameLayout shimmerFrameLayout = contactFormBinding.shimmerLayout;
                if (shimmerFrameLayout != null) {
                    shimmerFrameLayout.stopShimmer();
                }
                ContactFormBinding contactFormBinding2 = fatcaFragment.binding;
                if (contactFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contactFormBinding2.progressView.setVisibility(View.GONE);
                try {
                    // A response that is not valid JSON throws JSONException, which is caught
                    // below. The screen is then left with its loading views hidden and no data.
                    JSONObject json = new JSONObject((String) response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        fatcaFragment.setDetailJson(result);
                        // Each value goes through String.valueOf, so a missing detail object
                        // yields the text "null", while a missing key yields "" from optString.
                        // The pan2 check further down tests for both.
                        fatcaFragment.pan1 = String.valueOf(result != null ? result.optString("firstHolderPAN") : null);
                        JSONObject detailJson = fatcaFragment.getDetailJson();
                        fatcaFragment.pan2 = String.valueOf(detailJson != null ? detailJson.optString("JH1PANNo") : null);
                        JSONObject detailJson2 = fatcaFragment.getDetailJson();
                        fatcaFragment.setPan3(String.valueOf(detailJson2 != null ? detailJson2.optString("JH2PANNo") : null));
                        JSONObject detailJson3 = fatcaFragment.getDetailJson();
                        fatcaFragment.name1 = String.valueOf(detailJson3 != null ? detailJson3.optString("investorName") : null);
                        JSONObject detailJson4 = fatcaFragment.getDetailJson();
                        fatcaFragment.setName2(String.valueOf(detailJson4 != null ? detailJson4.optString("JH1Name") : null));
                        JSONObject detailJson5 = fatcaFragment.getDetailJson();
                        fatcaFragment.setName3(String.valueOf(detailJson5 != null ? detailJson5.optString("JH2Name") : null));
                        ContactFormBinding contactFormBinding3 = fatcaFragment.binding;
                        if (contactFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The investor row and the two joint-holder rows each get a name and a
                        // PAN. The values are read again through getDetailJson() rather than taken
                        // from the fields set above.
                        TextView investorNameView = contactFormBinding3.investorLayout.nameView;
                        JSONObject detailJson6 = fatcaFragment.getDetailJson();
                        investorNameView.setText(String.valueOf(detailJson6 != null ? detailJson6.optString("investorName") : null));
                        ContactFormBinding contactFormBinding4 = fatcaFragment.binding;
                        if (contactFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView investorPanView = contactFormBinding4.investorLayout.panView;
                        JSONObject detailJson7 = fatcaFragment.getDetailJson();
                        investorPanView.setText(String.valueOf(detailJson7 != null ? detailJson7.optString("firstHolderPAN") : null));
                        ContactFormBinding contactFormBinding5 = fatcaFragment.binding;
                        if (contactFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView holder1NameView = contactFormBinding5.holder1Layout.nameView;
                        JSONObject detailJson8 = fatcaFragment.getDetailJson();
                        holder1NameView.setText(String.valueOf(detailJson8 != null ? detailJson8.optString("JH1Name") : null));
                        ContactFormBinding contactFormBinding6 = fatcaFragment.binding;
                        if (contactFormBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView holder1PanView = contactFormBinding6.holder1Layout.panView;
                        JSONObject detailJson9 = fatcaFragment.getDetailJson();
                        holder1PanView.setText(String.valueOf(detailJson9 != null ? detailJson9.optString("JH1PANNo") : null));
                        ContactFormBinding contactFormBinding7 = fatcaFragment.binding;
                        if (contactFormBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView holder2NameView = contactFormBinding7.holder2Layout.nameView;
                        JSONObject detailJson10 = fatcaFragment.getDetailJson();
                        holder2NameView.setText(String.valueOf(detailJson10 != null ? detailJson10.optString("JH2Name") : null));
                        ContactFormBinding contactFormBinding8 = fatcaFragment.binding;
                        if (contactFormBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView holder2PanView = contactFormBinding8.holder2Layout.panView;
                        JSONObject detailJson11 = fatcaFragment.getDetailJson();
                        holder2PanView.setText(String.valueOf(detailJson11 != null ? detailJson11.optString("JH2PANNo") : null));
                        // The joint-holder layout is shown only when pan2 is non-empty and not
                        // "null". For example, an absent JH1PANNo gives "", which leaves the
                        // single-holder view as it was. Any non-empty JH1PANNo switches to
                        // jointHoldersView and hides singleHolderView. Nothing here switches the
                        // views back.
                        if ((fatcaFragment.pan2.length() > 0) && !Intrinsics.areEqual(fatcaFragment.pan2, "null")) {
                            ContactFormBinding contactFormBinding9 = fatcaFragment.binding;
                            if (contactFormBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding9.jointHoldersView.setVisibility(View.VISIBLE);
                            ContactFormBinding contactFormBinding10 = fatcaFragment.binding;
                            if (contactFormBinding10 != null) {
                                contactFormBinding10.singleHolderView.setVisibility(View.GONE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    // A non-zero status shows the server message and
                    // leaves the holder views unchanged.
                    Toast.makeText(fatcaFragment.activity, json.optString("message"), Toast.LENGTH_LONG).show();
                    return;
                } catch (JSONException unused2) {
                    return;
                }
            default:
                // The default arm serves every type without its own case in this method and
                // expects a SearchSchemeActivity. It fills the scheme list from result.data.
                SearchSchemeActivity searchSchemeActivity = (SearchSchemeActivity) this.target;
                Intrinsics.checkNotNullParameter(searchSchemeActivity, "this$0");
                ShimmerRecyclerBinding shimmerRecyclerBinding = searchSchemeActivity.binding;
                if (shimmerRecyclerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer is stopped and hidden before parsing, so it goes away on every
                // outcome.
                shimmerRecyclerBinding.shimmerContainer.stopShimmer();
                ShimmerRecyclerBinding shimmerRecyclerBinding2 = searchSchemeActivity.binding;
                if (shimmerRecyclerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shimmerRecyclerBinding2.shimmerContainer.setVisibility(View.GONE);
                // Collects the entries of result.data. The list is read in finally, so the adapter
                // gets it even when parsing fails.
                ArrayList arrayList = new ArrayList();
                try {
                    JSONObject json = new JSONObject((String) response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        JSONArray data = result != null ? result.optJSONArray("data") : null;
                        // A missing or empty data array adds nothing, which leads to the no-data
                        // path below.
                        if (data != null && data.length() > 0) {
                            int length = data.length();
                            for (int index = 0; index < length; index++) {
                                // getJSONObject throws JSONException for an entry that is not an
                                // object. Entries added before it are kept, so a partial list is
                                // shown. For example, if entries 0 and 1 are objects and entry 2
                                // is a number, two items are shown.
                                JSONObject item = data.getJSONObject(index);
                                Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
                                arrayList.add(item);
                            }
                        }
                    } else {
                        // A non-zero status shows the server message with a retry snackbar.
                        // arrayList stays empty, so the finally block then also takes the no-data
                        // path.
                        ShimmerRecyclerBinding shimmerRecyclerBinding3 = searchSchemeActivity.binding;
                        if (shimmerRecyclerBinding3 != null) {
                            RecyclerView recyclerView = shimmerRecyclerBinding3.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvScheme");
                            String message = json.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            MintUtils.showRetrySnackbar(recyclerView, message, searchSchemeActivity);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (JSONException unused3) {
                    // A malformed response is shown like an empty result below.
                } finally {
                    // finally runs after success, after a non-zero status, after a JSONException
                    // and after any other exception in the try. On each of these paths the adapter
                    // receives the current list along with filterType.
                    if (arrayList.size() > 0) {
                        ExpandableSectionDelegate expandableSectionDelegate = searchSchemeActivity.schemeAdapter;
                        if (expandableSectionDelegate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        // A non-empty list goes to the adapter with the activity's current
                        // filterType, and no snackbar is shown.
                        expandableSectionDelegate.setItems(searchSchemeActivity.filterType, arrayList);
                    } else {
                        ExpandableSectionDelegate expandableSectionDelegate = searchSchemeActivity.schemeAdapter;
                        if (expandableSectionDelegate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        // An empty list is still passed to setItems before the no_data_available
                        // snackbar is shown.
                        expandableSectionDelegate.setItems(searchSchemeActivity.filterType, arrayList);
                        ShimmerRecyclerBinding shimmerRecyclerBinding4 = searchSchemeActivity.binding;
                        if (shimmerRecyclerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = shimmerRecyclerBinding4.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvScheme");
                        String noDataText = searchSchemeActivity.getString(R.string.no_data_available);
                        Intrinsics.checkNotNullExpressionValue(noDataText, "getString(...)");
                        // After a non-zero status, this short error snackbar follows the retry
                        // snackbar shown in the try block.
                        MintUtils.showShortErrorSnackbar(recyclerView2, noDataText, searchSchemeActivity);
                    }
                }
                return;
        }
    }

    /**
     * Volley error callback. Cases 6, 7 and 15 first hide their loading UI. Cases 0, 2, 6, 7 and
     * 15 then hand the error, the screen's session and a context to MintUtils.handleVolleyError
     * with an empty last argument.
     */
    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        switch (this.type) {
            case 0:
                ParentFragment parentFragment = (ParentFragment) this.target;
                // The error is handled only when isAdded() is true. Otherwise it is dropped without any
                // UI change.
                if (parentFragment.isAdded()) {
                    // The session and activity fields of ParentFragment are passed as they are,
                    // without the null checks the other arms make.
                    MintUtils.handleVolleyError(errorResponse, parentFragment.session, parentFragment.activity, "");
                    return;
                }
                return;
            case 2:
                StpFragment stpFragment = (StpFragment) this.target;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                // When isAdded() is false, the progress dialog is left as it is.
                if (stpFragment.isAdded()) {
                    // The shared progress dialog is dismissed before the error is handled.
                    // checkNotNull throws NullPointerException if errorResponse, investorProfile
                    // or getActivity() is null.
                    ProgressDialogHelper.dismissProgress();
                    Intrinsics.checkNotNull(errorResponse);
                    UserSession userSession = stpFragment.investorProfile;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = stpFragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
                    return;
                }
                return;
            case 6:
                NseProfileActivity nseProfileActivity = (NseProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(nseProfileActivity, "this$0");
                // The helper dialog is dismissed first, whatever the error, and the application
                // context is passed instead of the activity.
                nseProfileActivity.helper.getDialog().dismiss();
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession2 = nseProfileActivity.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext = nseProfileActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(errorResponse, userSession2, applicationContext, "");
                return;
            case 7:
                SearchFundsActivity searchFundsActivity = (SearchFundsActivity) this.target;
                Intrinsics.checkNotNullParameter(searchFundsActivity, "this$0");
                SearchListBinding searchListBinding = searchFundsActivity.binding;
                if (searchListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer is stopped and hidden before the error is handled, so it is already
                // gone if the session check below throws.
                searchListBinding.shimmerContainer.stopShimmer();
                SearchListBinding searchListBinding2 = searchFundsActivity.binding;
                if (searchListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding2.shimmerContainer.setVisibility(View.GONE);
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession3 = searchFundsActivity.session;
                // A null session throws UninitializedPropertyAccessException naming mSession,
                // after the shimmer is already hidden.
                if (userSession3 != null) {
                    Context appContext = searchFundsActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                    MintUtils.handleVolleyError(errorResponse, userSession3, appContext, "");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            case 15:
                BankDetailFragment bankDetailFragment = (BankDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");
                BankDetailsBinding3 bankDetailsBinding3 = bankDetailFragment.binding;
                if (bankDetailsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // loadingView is hidden before the error is handled. requireActivity() throws
                // IllegalStateException when the fragment is not attached.
                bankDetailsBinding3.loadingView.setVisibility(View.GONE);
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession4 = bankDetailFragment.user;
                Intrinsics.checkNotNull(userSession4);
                MintUtils.handleVolleyError(errorResponse, userSession4, bankDetailFragment.requireActivity(), "");
                return;
            default:
                // The default arm serves every type without its own case in this method and
                // expects a ManageFundPickActivity.
                ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) this.target;
                Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
                // Only errors of type NetworkError produce a retry snackbar. Every other error type is
                // ignored here.
                if (errorResponse instanceof NetworkError) {
                    FavFundBinding favFundBinding = manageFundPickActivity.binding;
                    if (favFundBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = favFundBinding.content.rvFavFund;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavFund");
                    // The no_internet string is shown on rvFavFund through
                    // MintUtils.showRetrySnackbar, with the activity as the last argument.
                    String noInternetText = manageFundPickActivity.getString(R.string.no_internet);
                    Intrinsics.checkNotNullExpressionValue(noInternetText, "getString(...)");
                    MintUtils.showRetrySnackbar(recyclerView, noInternetText, manageFundPickActivity);
                    return;
                }
                return;
        }
    }

    /**
     * Dialog button callback. Each arm acts only when the clicked button's id is R.id.btDone, and
     * returns with no effect for any other button.
     */
    @Override
    public void onButtonClicked(Button button) {
        switch (this.type) {
            case 3:
                SwpFragment2 swpFragment2 = (SwpFragment2) this.target;
                Intrinsics.checkNotNullParameter(swpFragment2, "this$0");
                Intrinsics.checkNotNullParameter(button, "view");
                if (button.getId() == R.id.btDone) {
                    // Pressing btDone in the SWP dialog calls submitSwp with true.
                    swpFragment2.submitSwp(true);
                    return;
                }
                return;
            case 4:
                SipPurchaseFragment2 sipPurchaseFragment2 = (SipPurchaseFragment2) this.target;
                Intrinsics.checkNotNullParameter(sipPurchaseFragment2, "this$0");
                Intrinsics.checkNotNullParameter(button, "view");
                // As in case 3, only btDone triggers a submit, here submitPurchase(true).
                if (button.getId() == R.id.btDone) {
                    sipPurchaseFragment2.submitPurchase(true);
                    return;
                }
                return;
            default:
                PeltaRenFragment peltaRenFragment = (PeltaRenFragment) this.target;
                Intrinsics.checkNotNullParameter(peltaRenFragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "view");
                if (button.getId() == R.id.btDone) {
                    // Two popBackStack() requests are queued on the broker activity's fragment
                    // manager, and then openFragment(76, savedState) is called. popBackStack is
                    // asynchronous, so the pops run after this method returns. A null
                    // brokerActivity or fragment manager skips that step without notice.
                    FragmentActivity activity = peltaRenFragment.brokerActivity;
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    FragmentActivity activity2 = peltaRenFragment.brokerActivity;
                    if (activity2 != null) {
                        FragmentManager fragmentManager2 = activity2.getSupportFragmentManager();
                        if (fragmentManager2 != null) {
                            fragmentManager2.popBackStack();
                        }
                    }
                    BrokerActivity brokerActivity = peltaRenFragment.brokerActivity;
                    if (brokerActivity != null) {
                        brokerActivity.openFragment(76, peltaRenFragment.savedState);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Lottie value callback; the frame info is ignored by every arm. Each call builds a new
     * PorterDuffColorFilter from R.color.colorPrimary in SRC_ATOP mode, which paints that color
     * only over the animation's non-transparent pixels.
     */
    @Override
    public PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        switch (this.type) {
            case 9:
                CasOtpAuthenticateFragment casOtpAuthenticateFragment = (CasOtpAuthenticateFragment) this.target;
                Intrinsics.checkNotNullParameter(casOtpAuthenticateFragment, "this$0");
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // when Lottie asks for the value. The color is resolved through ContextCompat
                // against that activity.
                FragmentActivity hostActivity = casOtpAuthenticateFragment.requireActivity();
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(hostActivity, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Cases 10 and 11 repeat case 9 for the two scheme-mapping fragments, each resolving
            // the color through its own host activity.
            case 10:
                SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment) this.target;
                Intrinsics.checkNotNullParameter(schemeMappingFragment, "this$0");
                FragmentActivity hostActivity2 = schemeMappingFragment.requireActivity();
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(hostActivity2, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            case 11:
                SchemeMappingFragment2 schemeMappingFragment2 = (SchemeMappingFragment2) this.target;
                Intrinsics.checkNotNullParameter(schemeMappingFragment2, "this$0");
                FragmentActivity hostActivity3 = schemeMappingFragment2.requireActivity();
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(hostActivity3, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            default:
                CommonCheckKycActivity commonCheckKycActivity = (CommonCheckKycActivity) this.target;
                Intrinsics.checkNotNullParameter(commonCheckKycActivity, "this$0");
                // The activity itself serves as the context here, whereas the fragment arms use
                // requireActivity().
                return new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(commonCheckKycActivity, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
