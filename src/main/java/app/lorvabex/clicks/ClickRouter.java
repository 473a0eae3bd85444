/*
 * Runs the click behaviour for many screens through one View.OnClickListener. The constructor
 * stores an int type and a target object, and onClick switches on type, casts target to the class
 * that case expects, and runs that screen's action: dismissing a dialog, moving to another
 * activity, checking input, or building a JSON body and sending a network request. Types 0 to 28
 * each have a case, and any other value runs the default branch, which expects an
 * AddFixedDepositFragment. Any Throwable raised inside onClick, including a checked JSONException
 * from JSONObject.put, goes out unchanged through rethrow.
 */
package app.lorvabex.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.JoinAndInflateRoutines;
import androidx.fragment.app.FragmentManager;

import app.callback3.ResponseCallback;
import peltaren.CasArnListFragment;
import peltaren.PeltaRenChildFragment;
import peltaren.PeltaRenFragment;
import peltaren.ResponseDispatcher;
import peltaren.ValidateAppIdCoroutine;
import peltaren.ValidateContactCoroutine;
import peltaren.ValidateEmailAppIdCoroutine;
import peltaren.ValidateEmailCoroutine;
import peltaren.ValidateMobileCoroutine;

import com.google.android.material.datepicker.FormHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.ContactFormBinding;
import databinding.FilterSheetBinding;
import app.databinding.FixedDepositBinding;
import app.databinding.FragPeltaRenBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RiskProfileBindingBase;
import app.databinding.SignatureBinding4;
import app.fixeddeposit.AddFixedDepositFragment;
import app.callbacks3.ApiResponseHandler;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import lorvabex.activity.MfuCartWebView;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.BseOrderOTP;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.cheque.PreChequeActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import app.dialog.CallbackDispatcher;
import network.ApiClient;
import app.onboarding.BankDetailFragment;
import app.onboarding.DocSubmitSessionErrorHandler;
import app.onboarding.DocSubmitSessionErrorHandler2;
import app.onboarding.DocSubmitErrorHandler2;
import app.onboarding.DocSubmitErrorHandler;
import app.onboarding.DocSubmitErrorListener;
import app.onboarding.DocSubmitFetchRequest;
import app.onboarding.DocSubmitRequest;
import app.onboarding.DocSubmitRequest2;
import app.onboarding.DocSubmitResponseHandler;
import app.onboarding.FatcaFragment;
import app.onboarding.PersonalInfoFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.payment.PaymentStatusFragment;
import purchase.SipErrorListener;
import purchase.SipFailureListener;
import purchase.SipFinishListener;
import app.clicks.SipPurchaseFragment2;
import purchase.SipResponseListener;
import riskprofile.RiskProfileRequest;
import profile.ProfileRetryPolicy;
import auth.UserRoles;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import session.SessionUtils;
import kotlin.text.StringsKt;
import app.velvozo.VelvoZoFilterSheet;

/** Click listener shared by many screens; {@code type} selects the action run on {@code target}. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the case that onClick runs. Values 0 to 28 have their own case; any other value,
     * negative ones included, runs the default fixed deposit reset.
     */
    public final int type;
    /**
     * The object the chosen case acts on. Its runtime class must match the cast in that case (for
     * example type 3 needs a BseOrderStatusActivity), or the click fails with a ClassCastException
     * that rethrow passes on.
     */
    public final Object target;

    /**
     * Nothing is checked here; a mismatched type and target only shows up when the view is
     * clicked.
     */
    public ClickRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Shared by every case but read only in case 1. It starts empty, so a broker with
            // several ARNs who leaves the spinner on position 0 sends an empty "arnid".
            String arnId = "";
            switch (this.type) {
                case 0: {
                    androidx.fragment.app.DialogFragment dialogFragment = (BseOrderOtpFragment) this.target;
                    // Throws before any UI work if the target is null; most cases begin with the
                    // same guard.
                    Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                    Dialog dialog = dialogFragment.getDialog();
                    // The dialog is closed only when it exists and is showing, so extra taps after
                    // it closes do nothing.
                    if (dialog != null && dialog.isShowing()) {
                        dialogFragment.dismiss();
                    }
                    return;
                }
                case 1: {
                    SipPurchaseFragment2 fragment = (SipPurchaseFragment2) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The button's current text picks the mode, compared ignoring case with the
                    // add_to_cart string. Matching text means add the SIP to the cart; any other
                    // text opens the cart screen instead.
                    if (StringsKt.equals(fragment.getBinding().btnAddToCart.getText().toString(), fragment.getString(R.string.add_to_cart), true)) {
                        // When validateInputs returns false nothing further happens: no progress
                        // dialog and no request.
                        if (fragment.validateInputs()) {
                            // The progress dialog is shown before the body is built, and the
                            // request listeners below all receive the fragment.
                            ProgressDialogHelper.showProgress(fragment.requireContext());
                            try {
                                JSONObject body = new JSONObject();
                                body.put("type", "purchase");
                                // amount and installmentAmount are both read from etAmount, so the
                                // same text is sent under both keys.
                                body.put("amount", fragment.getBinding().etAmount.getText().toString());
                                body.put("subType", "SIP");
                                body.put("txnType", "SIP");
                                body.put("schemeType", fragment.investmentType);
                                body.put("installmentAmount", fragment.getBinding().etAmount.getText().toString());
                                // The spinner position indexes fragment.frequencies directly, so
                                // the list must be in the same order as the spinner entries:
                                // position 1 picks frequencies.get(1).
                                int selectedItemPosition = fragment.getBinding().spFrequency.getSelectedItemPosition();
                                ArrayList<String> frequencies = fragment.frequencies;
                                Intrinsics.checkNotNull(frequencies);
                                Object frequencyItem = frequencies.get(selectedItemPosition);
                                Intrinsics.checkNotNullExpressionValue(frequencyItem, "get(...)");
                                String frequency = (String) frequencyItem;
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                // Lowercased with the default locale before sending, so an entry
                                // such as "Monthly" is sent as "monthly".
                                String lowerCase = frequency.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                body.put("frequency", lowerCase);
                                // A dividend frequency is sent only when investmentType is not
                                // "G". The value is the spinner position as text, so position 2 is
                                // sent as "2".
                                if (!Intrinsics.areEqual(fragment.investmentType, "G")) {
                                    body.put("dividendFrequency", String.valueOf(fragment.getBinding().spDividendFrequency.getSelectedItemPosition()));
                                }
                                JSONObject folioObject = fragment.folioObject;
                                Intrinsics.checkNotNull(folioObject);
                                // optString returns an empty string when the key is missing, so a
                                // folio without "mfuid" or "canNumber" sends "" rather than
                                // failing.
                                body.put("mfuid", folioObject.optString("mfuid"));
                                JSONObject folioObject2 = fragment.folioObject;
                                Intrinsics.checkNotNull(folioObject2);
                                body.put("can", folioObject2.optString("canNumber"));
                                body.put("selectedUser", SessionUtils.getSelectedUser(fragment.userSession));
                                body.put("investorUid", SessionUtils.getInvestorUid(fragment.userSession));
                                UserSession userSession = fragment.userSession;
                                Intrinsics.checkNotNull(userSession);
                                // Exact, case-sensitive match on "broker". Only brokers get an
                                // "arnid" key in the body.
                                if (Intrinsics.areEqual(userSession.getUserType(), "broker")) {
                                    Object arnItem;
                                    // With exactly one ARN it is used directly and the spinner is
                                    // ignored.
                                    if (fragment.arnList.size() == 1) {
                                        arnItem = fragment.arnList.get(0);
                                        Intrinsics.checkNotNullExpressionValue(arnItem, "get(...)");
                                        arnId = ((JSONObject) arnItem).optString("arnid");
                                    } else {
                                        // With several ARNs the spinner has a leading entry that
                                        // maps to no ARN. Position 0 leaves arnId empty, and
                                        // position n maps to arnList index n - 1, so position 2
                                        // reads arnList.get(1).
                                        int selectedArnPosition = fragment.getBinding().spArn.getSelectedItemPosition();
                                        if (selectedArnPosition != 0) {
                                            ArrayList<JSONObject> arnList = fragment.arnList;
                                            arnItem = arnList.get(selectedArnPosition - 1);
                                            Intrinsics.checkNotNullExpressionValue(arnItem, "get(...)");
                                            arnId = ((JSONObject) arnItem).optString("arnid");
                                        }
                                    }
                                    body.put("arnid", arnId);
                                }
                                // The scheme details from buildPurchaseJson go in as a nested
                                // object under "item".
                                body.put("item", fragment.buildPurchaseJson());
                                UserSession userSession2 = fragment.userSession;
                                Intrinsics.checkNotNull(userSession2);
                                String domain = userSession2.getDomain();
                                UserSession userSession3 = fragment.userSession;
                                Intrinsics.checkNotNull(userSession3);
                                String url = "https://" + domain + userSession3.getBasePath() + ApiConstants.ADD_TO_CART;
                                Context context = fragment.requireContext();
                                UserSession userSession4 = fragment.userSession;
                                Intrinsics.checkNotNull(userSession4);
                                // The four listeners are each bound to the fragment.
                                new ApiClient(context, userSession4).sendJsonRequest(url, body, new SipFinishListener(fragment), new SipResponseListener(fragment), new SipErrorListener(fragment), new SipFailureListener(fragment));
                            } catch (JSONException unused) {
                            }
                        }
                    } else {
                        // View-cart mode: the button is refreshed first, then MfuCartWebView opens
                        // with exchange "3", the session's cart URL and comeFrom "clientHome".
                        fragment.updateCartButton();
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, MfuCartWebView.class);
                        intent.putExtra("exchange", "3");
                        UserSession userSession = fragment.userSession;
                        Intrinsics.checkNotNull(userSession);
                        intent.putExtra("url", MintUtils.getCartUrl(userSession));
                        intent.putExtra("comeFrom", "clientHome");
                        fragment.startActivity(intent);
                    }
                    return;
                }
                case 2: {
                    // Closes the OTP screen with no further action.
                    Activity activity = (BseOrderOTP) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
                case 3: {
                    BseOrderStatusActivity activity = (BseOrderStatusActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Only one path finishes without opening MyOrdersActivity: coming from
                    // "orderHistory" as a broker whose client object is empty. Every other path
                    // opens MyOrdersActivity and then finishes this screen.
                    if (Intrinsics.areEqual(activity.comingFrom, "orderHistory")) {
                        UserSession session = activity.mSession;
                        if (session == null) {
                            // mSession is expected to be set by this point; if it is still null
                            // the click throws here.
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        if (session.getUserType().equals("broker")) {
                            UserSession session2 = activity.mSession;
                            if (session2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            String clientObject = session2.getClientObject();
                            Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            if (clientObject.length() == 0) {
                                activity.finish();
                                return;
                            }
                        }
                    }
                    // MyOrdersActivity is started before finish, so this screen leaves the back
                    // stack only after the new one is requested.
                    activity.startActivity(new Intent(activity, MyOrdersActivity.class));
                    activity.finish();
                    return;
                }
                case 4: {
                    OrderStatusActivity activity = (OrderStatusActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    UserSession session = activity.session;
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // Exact, case-sensitive comparison on the session's user type.
                    boolean isBroker = Intrinsics.areEqual(session.getUserType(), "broker");
                    Intent clientIntent = new Intent(activity, ClientActivity.class);
                    // Both intents clear activities above the target. Only the broker intent adds
                    // FLAG_ACTIVITY_CLEAR_TASK, which empties the whole task before BrokerActivity
                    // starts.
                    clientIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent brokerIntent = new Intent(activity, BrokerActivity.class);
                    brokerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // A broker goes to BrokerActivity unless transactionRoute equals "clientHome";
                    // an empty route also sends a broker there. Clients, and brokers coming from
                    // "clientHome", go to ClientActivity.
                    if (isBroker && (activity.transactionRoute.length() == 0 || !Intrinsics.areEqual(activity.transactionRoute, "clientHome"))) {
                        UserSession session2 = activity.session;
                        if (session2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        // The client object is set to an empty string before the broker home
                        // opens, so the broker is no longer working for a selected client after
                        // this screen.
                        session2.setClientObject("");
                        activity.startActivity(brokerIntent);
                    } else {
                        activity.startActivity(clientIntent);
                    }
                    // The order status screen finishes on both paths.
                    activity.finish();
                    return;
                }
                case 5: {
                    MfuProfileActivity activity = (MfuProfileActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Context context = activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // The address comes from the mfu_mandate_form_pdf_download string resource and
                    // is opened with ACTION_VIEW. If no installed app can handle it, startActivity
                    // throws ActivityNotFoundException, which reaches rethrow.
                    Uri uri = Uri.parse(context.getString(R.string.mfu_mandate_form_pdf_download));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    Context context2 = activity;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    context2.startActivity(intent);
                    return;
                }
                case 6: {
                    MfuTransactionActivity activity = (MfuTransactionActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The field is set to "fund" before the intent is built, so the same value is
                    // sent as the "type" extra and stays on the activity for any code that reads
                    // it later.
                    activity.transactionType = "fund";
                    Intent intent = new Intent(activity, SearchFundsActivity.class);
                    intent.putExtra("type", activity.transactionType);
                    // Started through folioLauncher, so the search result comes back to whatever
                    // callback that launcher was registered with.
                    activity.folioLauncher.launch(intent);
                    return;
                }
                case 7: {
                    Context context = (CalculatorsActivity) this.target;
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    // Opens a fixed calculator page in WebActivity with the title "SIP Tenure";
                    // nothing from the screen is added to the request.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", "SIP Tenure");
                    intent.putExtra("url", "https://www.calcportal.example/updation/parameter/Calculator/par_siptenure_calculatorM.jsp?bid=10003");
                    context.startActivity(intent);
                    return;
                }
                case 8: {
                    CasArnListFragment fragment = (CasArnListFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Two back stack entries are popped, each only if the broker activity and its
                    // FragmentManager exist. popBackStack is asynchronous, so the pops are queued
                    // rather than done at once.
                    androidx.fragment.app.FragmentActivity hostActivity = fragment.brokerActivity;
                    if (hostActivity != null) {
                        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    androidx.fragment.app.FragmentActivity hostActivity2 = fragment.brokerActivity;
                    if (hostActivity2 != null) {
                        FragmentManager fragmentManager2 = hostActivity2.getSupportFragmentManager();
                        if (fragmentManager2 != null) {
                            fragmentManager2.popBackStack();
                        }
                    }
                    BrokerActivity brokerActivity = fragment.brokerActivity;
                    if (brokerActivity != null) {
                        // Then screen 76 is opened on the broker activity with this fragment's own
                        // arguments bundle passed through unchanged.
                        brokerActivity.openFragment(76, fragment.getArguments());
                    }
                    return;
                }
                case 9: {
                    PeltaRenChildFragment fragment = (PeltaRenChildFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Does nothing if the fragment has no broker activity.
                    BrokerActivity brokerActivity = fragment.brokerActivity;
                    if (brokerActivity != null) {
                        brokerActivity.onBackPressed();
                    }
                    return;
                }
                case 10: {
                    PeltaRenFragment fragment = (PeltaRenFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Three paths, checked in order: a broker with no selected client (empty
                    // client id), then users at level "98", then everyone else. The broker test
                    // here ignores case.
                    if (StringsKt.equals(fragment.getMSession().getUserType(), "broker", true) && MintUtils.getClientId(fragment.getMSession()).length() == 0) {
                        // A trimmed panNumber shorter than 9 characters counts as missing:
                        // "ABCDE1234" (9 characters) passes and "ABCD123" fails. The message
                        // depends on emailMode; any emailMode other than "e" or "n" skips both PAN
                        // checks.
                        if (StringsKt.equals(fragment.emailMode, "e", true) && StringsKt.trim(fragment.panNumber).toString().length() < 9) {
                            DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.txt_please_choose_client));
                            return;
                        }
                        if (StringsKt.equals(fragment.emailMode, "n", true) && StringsKt.trim(fragment.panNumber).toString().length() < 9) {
                            DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.txt_please_enter_valid_pan));
                            return;
                        }
                        // The TextRoutines.textLength value must be at least 10 for mobile and for email alike. An
                        // email shorter than 10 characters is rejected even if it is well formed.
                        if (StringsKt.equals(fragment.loginMode, "m", true) && androidx.activity.TextRoutines.textLength(((FragPeltaRenBinding) fragment.getBinding()).etMobile) < 10) {
                            DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.enter_mobile_number_for_cas));
                            return;
                        }
                        if (StringsKt.equals(fragment.loginMode, "e", true) && androidx.activity.TextRoutines.textLength(((FragPeltaRenBinding) fragment.getBinding()).etEmail) < 10) {
                            DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.cas_hint_plz_entr_email));
                            return;
                        }
                        // Validation runs as a coroutine in the scope of the fragment's view
                        // lifecycle owner; any loginMode other than "m" or "e" reaches it without
                        // a contact length check.
                        kotlinx.coroutines.BuildersKt.launch(androidx.activity.LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateContactCoroutine(fragment, null));
                        return;
                    } else if (StringsKt.equals(SessionUtils.getLevelNo(fragment.getMSession()), "98", true)) {
                        if (StringsKt.equals(StringsKt.trim(fragment.panNumber.toString()).toString(), "", true)) {
                            DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.txt_please_choose_family_member));
                            return;
                        }
                        if (StringsKt.equals(fragment.loginMode, "m", true)) {
                            if (androidx.activity.TextRoutines.textLength(((FragPeltaRenBinding) fragment.getBinding()).etMobile) < 10) {
                                DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.enter_mobile_number));
                                return;
                            }
                            kotlinx.coroutines.BuildersKt.launch(androidx.activity.LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateMobileCoroutine(fragment, null));
                            return;
                        } else if (StringsKt.equals(fragment.loginMode, "e", true)) {
                            if (androidx.activity.TextRoutines.textLength(((FragPeltaRenBinding) fragment.getBinding()).etEmail) < 10) {
                                DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.hint_plz_entr_email));
                                return;
                            }
                            kotlinx.coroutines.BuildersKt.launch(androidx.activity.LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateEmailCoroutine(fragment, null));
                            return;
                        } else {
                            // A level "98" user whose loginMode is neither "m" nor "e" gets no
                            // message and no request.
                            return;
                        }
                    } else if (StringsKt.equals(fragment.loginMode, "m", true)) {
                        if (androidx.activity.TextRoutines.textLength(((FragPeltaRenBinding) fragment.getBinding()).etMobile) < 10) {
                            DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.enter_mobile_number_for_cas));
                            return;
                        }
                        kotlinx.coroutines.BuildersKt.launch(androidx.activity.LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateAppIdCoroutine(fragment, null));
                        return;
                    } else if (StringsKt.equals(fragment.loginMode, "e", true)) {
                        if (androidx.activity.TextRoutines.textLength(((FragPeltaRenBinding) fragment.getBinding()).etEmail) < 10) {
                            DateUtilsKt.showFragmentToast(fragment, fragment.getString(R.string.hint_plz_entr_email));
                            return;
                        }
                        kotlinx.coroutines.BuildersKt.launch(androidx.activity.LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateEmailAppIdCoroutine(fragment, null));
                        return;
                    } else {
                        // An unknown loginMode ends the click with no feedback.
                        return;
                    }
                }
                case 11: {
                    CommonCheckKycActivity activity = (CommonCheckKycActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Starts the activity's KYC checker with no checks of its own here.
                    activity.kycChecker.start();
                    return;
                }
                case 12: {
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                    // Closes the bottom sheet held in target; the sheet itself is the target, not
                    // a fragment or activity.
                    Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                    bottomSheet.dismiss();
                    return;
                }
                case 13: {
                    SingleIntroActivity activity = (SingleIntroActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The intent is built with the application context but started from the
                    // activity. The slide-left animation is applied just after, and this screen is
                    // not finished, so back returns to it.
                    Context applicationContext = activity.getApplicationContext();
                    activity.startActivity(new Intent(applicationContext, RegisterActivity.class));
                    activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                    return;
                }
                case 14: {
                    // This case has no null check on target, so a null target fails when its
                    // fields are first used.
                    AppLockOptionActivity activity = (AppLockOptionActivity) this.target;
                    // "nothing" is stored as the choice before the views are redrawn.
                    // saveLockOption runs last and reads it.
                    activity.lockType = "nothing";
                    // The third option's box and check mark are set to the selected drawables and
                    // the other two are reset, so only one option looks selected.
                    activity.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                    activity.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
                    activity.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
                    activity.ivCheckOption3.setImageResource(R.drawable.ic_check_mark_active);
                    activity.ivCheckOption2.setImageResource(R.drawable.ic_check_mark);
                    activity.ivCheckOption1.setImageResource(R.drawable.ic_check_mark);
                    activity.saveLockOption();
                    return;
                }
                case 15: {
                    DocSubmitActivity activity = (DocSubmitActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The binding must be set up by now, or the click throws before any check
                    // runs.
                    RecyclerPageBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View pbCheque = binding.pbCheque;
                    Intrinsics.checkNotNullExpressionValue(pbCheque, "pbCheque");
                    boolean canSubmit;
                    // Checks run in a fixed order: still loading, signature, birth certificate,
                    // cheque list. The first failure shows one toast, sets canSubmit to false and
                    // breaks out of the labelled block, so at most one message is shown per click.
                    validation: {
                        int messageId;
                        // A visible pbCheque means data is still loading. Exchanges "1" and "2"
                        // get the bank-data message, and any other exchange gets the documents
                        // message.
                        if (pbCheque.getVisibility() == View.VISIBLE) {
                            messageId = !Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "1") && !Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "2")
                                    ? R.string.loading_documents_data_please_wait
                                    : R.string.loading_bank_data_please_wait;
                            DateUtilsKt.showToast(activity, activity.getString(messageId));
                            canSubmit = false;
                        } else if (!Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "1") && !Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "2")
                                || activity.signFile.length() != 0) {
                            // A birth certificate is required only when the exchange is "2" and
                            // taxStatusCode is "02"; then an empty birthCertificateName blocks
                            // submission.
                            if (!Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "2") || !Intrinsics.areEqual(activity.taxStatusCode, "02")
                                    || activity.birthCertificateName.length() != 0) {
                                // A null chequeList skips the cheque checks and allows submission.
                                // An empty list blocks it, and so does any entry whose
                                // "isSubmitted" is false or missing, since optBoolean returns
                                // false then.
                                ArrayList<JSONObject> chequeList = activity.chequeList;
                                if (chequeList != null) {
                                    if (chequeList.isEmpty()) {
                                        messageId = R.string.bank_information_could_not_be_retrieved;
                                        DateUtilsKt.showToast(activity, activity.getString(messageId));
                                        canSubmit = false;
                                        break validation;
                                    }
                                    for (JSONObject cheque : chequeList) {
                                        if (!cheque.optBoolean("isSubmitted")) {
                                            messageId = Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "3")
                                                    ? R.string.please_upload_images_for_above_mentioned_documents
                                                    : R.string.please_upload_cheque_images_for_above_mentioned_banks;
                                            DateUtilsKt.showToast(activity, activity.getString(messageId));
                                            canSubmit = false;
                                            break validation;
                                        }
                                    }
                                }
                                canSubmit = true;
                            } else {
                                messageId = R.string.please_upload_birth_certificate;
                                DateUtilsKt.showToast(activity, activity.getString(messageId));
                                canSubmit = false;
                            }
                        } else {
                            messageId = R.string.please_upload_signature;
                            DateUtilsKt.showToast(activity, activity.getString(messageId));
                            canSubmit = false;
                        }
                    }
                    // Submission goes by exchange: "1", "2" and "3" each send a different request,
                    // and any other exchange value sends nothing even after checks pass.
                    if (canSubmit) {
                        if (Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "1")) {
                            UserSession client = activity.client;
                            Intrinsics.checkNotNull(client);
                            // When the session is invalid no loader is shown and no request is
                            // made.
                            if (!MintUtils.isSessionInvalid(activity, client)) {
                                activity.dataHolder.show(R.drawable.loader_saving, activity, "Submitting your details...");
                                UserSession client2 = activity.client;
                                Intrinsics.checkNotNull(client2);
                                String domainName;
                                String basePath;
                                String endpoint;
                                StringBuilder builder;
                                // The broker endpoint is used only for a logged-in broker whose
                                // FormHelper.clientObjectLength check on the client object returns 0. Everyone else takes
                                // the investor endpoint, and level "1" users stop there without a
                                // request.
                                if (client2.isLoggedIn() && UserRoles.hasRole(activity.client, "broker")
                                        && FormHelper.clientObjectLength(activity.client, "getClientObject(...)") == 0) {
                                    domainName = activity.domainName;
                                    UserSession client3 = activity.client;
                                    Intrinsics.checkNotNull(client3);
                                    basePath = client3.getBasePath();
                                    endpoint = ApiConstants.NSE_DOC_SUBMIT_BROKER;
                                    builder = new StringBuilder();
                                } else {
                                    // In the NSE and BSE branches this return comes after
                                    // dataHolder.show has already run, so the loader is closed first.
                                    if (Intrinsics.areEqual(SessionUtils.getLevelNo(activity.client), "1")) {
                                        activity.dataHolder.getDialog().dismiss();
                                        return;
                                    }
                                    domainName = activity.domainName;
                                    UserSession client3 = activity.client;
                                    Intrinsics.checkNotNull(client3);
                                    basePath = client3.getBasePath();
                                    endpoint = ApiConstants.NSE_DOC_SUBMIT;
                                    builder = new StringBuilder();
                                }
                                String url = com.google.android.material.datepicker.BuilderHelper.appendToString(builder, "https://", domainName, basePath, endpoint);
                                try {
                                    // payloadJson belongs to the activity and is changed in place.
                                    // Each click overwrites these keys, and keys put there earlier
                                    // stay in the body.
                                    activity.payloadJson.put("nseid", activity.clientId);
                                    activity.payloadJson.put("signature1Name", activity.signFile);
                                    activity.payloadJson.put("appid", activity.appId);
                                    activity.payloadJson.put("selectedUser", SessionUtils.getSelectedUser(activity.client));
                                    JSONObject payload = activity.payloadJson;
                                    // The response callback gets code 25 and the address; the
                                    // error listener and the retry policy are also bound to the
                                    // activity before the request is queued.
                                    ResponseCallback responseCallback = new ResponseCallback(activity, 25, url);
                                    DocSubmitErrorListener errorListener = new DocSubmitErrorListener(activity, 1);
                                    Request request = new DocSubmitRequest2(errorListener, responseCallback, activity, url, payload);
                                    request.setRetryPolicy(new DocSubmitSessionErrorHandler(activity));
                                    MintUtils.getRequestQueue(activity).add(request);
                                } catch (Exception ignored) {
                                }
                            }
                        } else if (Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "2")) {
                            UserSession client = activity.client;
                            Intrinsics.checkNotNull(client);
                            if (!MintUtils.isSessionInvalid(activity, client)) {
                                activity.dataHolder.show(R.drawable.loader_saving, activity, "Submitting your details...");
                                UserSession client2 = activity.client;
                                Intrinsics.checkNotNull(client2);
                                String url;
                                // Same broker test as the first exchange: a logged-in broker with
                                // an empty client object uses the broker endpoint.
                                if (client2.isLoggedIn() && UserRoles.hasRole(activity.client, "broker")
                                        && FormHelper.clientObjectLength(activity.client, "getClientObject(...)") == 0) {
                                    String domainName = activity.domainName;
                                    UserSession client3 = activity.client;
                                    Intrinsics.checkNotNull(client3);
                                    url = JoinAndInflateRoutines.concat("https://", domainName, client3.getBasePath(), ApiConstants.BSE_DOC_SUBMIT_BROKER);
                                } else {
                                    if (Intrinsics.areEqual(SessionUtils.getLevelNo(activity.client), "1")) {
                                        activity.dataHolder.getDialog().dismiss();
                                        return;
                                    }
                                    String domainName = activity.domainName;
                                    UserSession client3 = activity.client;
                                    Intrinsics.checkNotNull(client3);
                                    url = JoinAndInflateRoutines.concat("https://", domainName, client3.getBasePath(), ApiConstants.BSE_DOC_SUBMIT);
                                    // Only the investor path adds selectedUser for this exchange.
                                    // This put sits outside the inner try, so an exception from it
                                    // reaches the outer catch and is rethrown rather than ignored.
                                    activity.payloadJson.put("selectedUser", SessionUtils.getSelectedUser(activity.client));
                                }
                                try {
                                    activity.payloadJson.put("bseid", activity.clientId);
                                    activity.payloadJson.put("signature1Name", activity.signFile);
                                    activity.payloadJson.put("appid", activity.appId);
                                    // The cheque image name always goes in. dobProof is added only
                                    // for tax status "02", the same case in which validation
                                    // demanded a birth certificate.
                                    activity.payloadJson.put("chequeName", activity.imagePath);
                                    if (Intrinsics.areEqual(activity.taxStatusCode, "02")) {
                                        activity.payloadJson.put("dobProof", activity.birthCertificateName);
                                    }
                                    JSONObject payload = activity.payloadJson;
                                    ApiResponseHandler responseHandler = new ApiResponseHandler(activity, 13, url);
                                    app.callbacks.CallbackDispatcher errorDispatcher = new app.callbacks.CallbackDispatcher(12, activity);
                                    Request request = new DocSubmitRequest(errorDispatcher, responseHandler, activity, url, payload);
                                    request.setRetryPolicy(new DocSubmitSessionErrorHandler2(activity));
                                    MintUtils.getRequestQueue(activity).add(request);
                                } catch (Exception ignored) {
                                }
                            }
                        } else if (Intrinsics.areEqual(SessionUtils.getSelectedExchange(activity.client), "3")) {
                            UserSession client = activity.client;
                            Intrinsics.checkNotNull(client);
                            // Here the level "1" check comes before the loader is shown, so no
                            // dialog has to be closed. The broker test for this exchange does not
                            // check isLoggedIn.
                            if (!MintUtils.isSessionInvalid(activity, client) && !Intrinsics.areEqual(SessionUtils.getLevelNo(activity.client), "1")) {
                                activity.dataHolder.show(R.drawable.loader_saving, activity, "Submitting your details...");
                                boolean isBrokerWithoutClient = UserRoles.hasRole(activity.client, "broker")
                                        && FormHelper.clientObjectLength(activity.client, "getClientObject(...)") == 0;
                                String domainName = activity.domainName;
                                UserSession client2 = activity.client;
                                Intrinsics.checkNotNull(client2);
                                String basePath = client2.getBasePath();
                                String endpoint;
                                StringBuilder builder;
                                if (isBrokerWithoutClient) {
                                    endpoint = ApiConstants.MFU_STEP_BROKER;
                                    builder = new StringBuilder();
                                } else {
                                    endpoint = ApiConstants.MFU_STEP;
                                    builder = new StringBuilder();
                                }
                                String url = com.google.android.material.datepicker.BuilderHelper.appendToString(builder, "https://", domainName, basePath, endpoint);
                                try {
                                    JSONObject body = new JSONObject();
                                    // A new body is built for each click instead of using
                                    // payloadJson. It asks for step 6 with the client id as
                                    // "mfuid".
                                    body.put("stepNo", 6);
                                    body.put("mfuid", activity.clientId);
                                    // selectedUser is left out only when a broker has no selected
                                    // client.
                                    if (!isBrokerWithoutClient) {
                                        body.put("selectedUser", SessionUtils.getSelectedUser(activity.client));
                                    }
                                    DocSubmitResponseHandler responseHandler = new DocSubmitResponseHandler(activity, 1);
                                    DocSubmitErrorHandler errorHandler = new DocSubmitErrorHandler(activity, 1);
                                    Request request = new DocSubmitFetchRequest(errorHandler, responseHandler, activity, url, body);
                                    request.setRetryPolicy(new DocSubmitErrorHandler2(activity));
                                    MintUtils.getRequestQueue(activity).add(request);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    return;
                }
                case 16: {
                    ComponentActivity activity = (DocSuccessActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Goes back through the activity's normal back handling.
                    activity.onBackPressed();
                    return;
                }
                case 17: {
                    androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) this.target;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    // Closes the alert dialog held in target.
                    alertDialog.dismiss();
                    return;
                }
                case 18: {
                    PersonalInfoFragment fragment = (PersonalInfoFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String domainName = fragment.domainName;
                    UserSession session = fragment.session;
                    Intrinsics.checkNotNull(session);
                    // The personal info address is built first, but nothing else happens if the
                    // fragment has no arguments or no OnBoardingActivity.
                    String url = JoinAndInflateRoutines.concat("https://", domainName, session.getBasePath(), ApiConstants.PERSONAL_INFO);
                    Bundle bundle = fragment.getArguments();
                    if (bundle != null) {
                        OnBoardingActivity onBoardingActivity = fragment.getMActivity();
                        if (onBoardingActivity != null) {
                            JSONObject json = fragment.mJsonObject;
                            if (json == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                throw null;
                            }
                            // optString gives an empty string for a missing email or mobileNo, and
                            // mJsonObject must already be set or the click throws.
                            String email = json.optString("email");
                            Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                            JSONObject json2 = fragment.mJsonObject;
                            if (json2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                throw null;
                            }
                            String mobileNo = json2.optString("mobileNo");
                            Intrinsics.checkNotNullExpressionValue(mobileNo, "optString(...)");
                            Bundle bundle2 = fragment.getArguments();
                            // String.valueOf on a null string gives the text "null", so a missing
                            // "appid" argument is passed on as "null", not as an empty value.
                            String appId = String.valueOf(bundle2 != null ? bundle2.getString("appid") : null);
                            JSONObject json3 = fragment.mJsonObject;
                            if (json3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                throw null;
                            }
                            String investorName = json3.optString("investorName");
                            Intrinsics.checkNotNullExpressionValue(investorName, "optString(...)");
                            JSONObject json4 = fragment.mJsonObject;
                            if (json4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                throw null;
                            }
                            // investorName is read a second time and passed as a separate
                            // argument, so both of those parameters get the same value.
                            String investorName2 = json4.optString("investorName");
                            Intrinsics.checkNotNullExpressionValue(investorName2, "optString(...)");
                            Bundle bundle3 = fragment.getArguments();
                            // The "result" argument goes through the same String.valueOf
                            // conversion, so a missing value arrives as "null". The original
                            // bundle is passed last.
                            onBoardingActivity.continueOnboarding(email, mobileNo, appId, investorName, investorName2, url,
                                    String.valueOf(bundle3 != null ? bundle3.getString("result") : null), bundle);
                        }
                    }
                    return;
                }
                case 19: {
                    BankDetailFragment fragment = (BankDetailFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // setCurrentStep(3) runs after enableEditing(), and only when a user session exists.
                    fragment.enableEditing();
                    // A null user skips the step update but editing stays enabled.
                    UserSession user = fragment.user;
                    if (user != null) {
                        user.setCurrentStep(3);
                    }
                    return;
                }
                case 20: {
                    FatcaFragment fragment = (FatcaFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Every read of binding checks that it has been set up, or the click throws.
                    ContactFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The details text is set back to name1 before the form switches to editing.
                    binding.tvDetails.setText(fragment.name1);
                    // Editing starts from defaultText with the count reset to 0. The edit layout
                    // is shown and the read-only layout is hidden.
                    fragment.detailCount = 0;
                    ContactFormBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.layoutEdit.setVisibility(View.VISIBLE);
                    ContactFormBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.layoutView.setVisibility(View.GONE);
                    // The editing flag is set last, after both layouts have switched.
                    fragment.isEditing = true;
                    return;
                }
                case 21: {
                    // Leaves the cheque upload screen through normal back handling.
                    ComponentActivity activity = (ChequeUploadActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
                case 22: {
                    // Leaves the pre-cheque screen through normal back handling.
                    ComponentActivity activity = (PreChequeActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
                case 23: {
                    SignatureUploadActivity activity = (SignatureUploadActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The size limit is inclusive. A sizeKb of exactly 150 passes, even though
                    // the snackbar asks for less than 150kb.
                    if (activity.imageSize <= 150) {
                        try {
                            SignatureBinding4 binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // If the gallery image view is visible, the gallery bitmap is sent;
                            // otherwise the drawn signature pad bitmap is sent.
                            if (binding.ivGallerySign.getVisibility() == View.VISIBLE) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                Bitmap bitmap = activity.galleryBit;
                                if (bitmap != null) {
                                    // Compressed as JPEG at quality 50. Flag 2 is Base64.NO_WRAP,
                                    // so the encoded text has no line breaks before the data-URI
                                    // prefix is added to imageData and uploadSignature runs.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                                    activity.imageData = "data:image/png;base64," + Base64.encodeToString(stream.toByteArray(), 2);
                                    activity.uploadSignature();
                                    return;
                                }
                                // With no gallery bitmap this throws, and the catch below swallows
                                // the exception, so the click ends with no message.
                                Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                            } else {
                                SignatureBinding4 binding2 = activity.binding;
                                if (binding2 != null) {
                                    // The pad's bitmap is handed straight to uploadBitmap.
                                    Bitmap signatureBitmap = binding2.signaturePad.getBitmap();
                                    Intrinsics.checkNotNullExpressionValue(signatureBitmap, "getSignatureBitmap(...)");
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                                    activity.uploadBitmap(signatureBitmap);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            throw null;
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Over the size limit nothing is uploaded.
                        SignatureBinding4 binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView ivSignBack = binding.ivSignBack;
                        Intrinsics.checkNotNullExpressionValue(ivSignBack, "ivSignBack");
                        // The message is shown anchored on ivSignBack.
                        MintUtils.showMessage(ivSignBack, "Please select image less than 150kb", activity);
                    }
                    return;
                }
                case 24: {
                    RiskProfileQuestionnaireClientActivity activity = (RiskProfileQuestionnaireClientActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The answers array is sent as it is; no check on answered questions is made
                    // here.
                    JSONArray questions = activity.questions;
                    UserSession session = activity.session;
                    Intrinsics.checkNotNull(session);
                    // When the session is invalid no loader appears and no request is sent.
                    if (!MintUtils.isSessionInvalid(activity, session)) {
                        RiskProfileBindingBase binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The loaders are shown and the question list hidden before the request is
                        // queued, so the screen shows loading until a callback changes it.
                        binding.llLoader.setVisibility(View.VISIBLE);
                        RiskProfileBindingBase binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.loadRisk.setVisibility(View.VISIBLE);
                        RiskProfileBindingBase binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.rvRiskAssesQues.setVisibility(View.GONE);
                        JSONObject body = new JSONObject();
                        JSONObject user = new JSONObject();
                        user.put("uid", SessionUtils.getInvestorUid(activity.session));
                        user.put("levelNo", SessionUtils.getLevelNo(activity.session));
                        // selectedUser and investorUid come from the session, along with the full
                        // questionnaire array.
                        body.put("selectedUser", SessionUtils.getSelectedUser(activity.session));
                        body.put("investorUid", SessionUtils.getInvestorUid(activity.session));
                        body.put("questionnaire", questions);
                        // The address sits in an ObjectRef so the request can hold it by
                        // reference. If the session has no domain, it stays an empty string and
                        // the request is still built with it.
                        ObjectRef urlRef = new ObjectRef<>();
                        urlRef.element = "";
                        UserSession session2 = activity.session;
                        if (!TextUtils.isEmpty(session2 != null ? session2.getDomain() : null)) {
                            UserSession session3 = activity.session;
                            String domain = session3 != null ? session3.getDomain() : null;
                            UserSession session4 = activity.session;
                            urlRef.element = JoinAndInflateRoutines.concat("https://", domain, session4 != null ? session4.getBasePath() : null, ApiConstants.RISK_PROFILE_SAVE);
                        }
                        // The response and error dispatchers get codes 5 and 25 and the activity;
                        // the retry policy is bound to the activity too.
                        ResponseDispatcher responseDispatcher = new ResponseDispatcher(5, activity);
                        CallbackDispatcher errorDispatcher = new CallbackDispatcher(25, activity);
                        Request request = new RiskProfileRequest(urlRef, body, activity, responseDispatcher, errorDispatcher);
                        request.setRetryPolicy(new ProfileRetryPolicy(activity));
                        RequestQueue queue = MintUtils.getRequestQueue(activity);
                        // Caching is turned off before the request joins the Volley queue; setting
                        // it after add could be too late for the queue to honour.
                        request.setShouldCache(false);
                        queue.add(request);
                    }
                    return;
                }
                case 25: {
                    ManageFundPickActivity activity = (ManageFundPickActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Leaves the fund pick screen through normal back handling.
                    activity.onBackPressed();
                    return;
                }
                case 26: {
                    VelvoZoActivity activity = (VelvoZoActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    // The keyboard is hidden after back handling so a field left focused does not
                    // keep it open.
                    SessionUtils.hideKeyboard(activity);
                    return;
                }
                case 27: {
                    VelvoZoFilterSheet sheet = (VelvoZoFilterSheet) this.target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    // Resets the filter sheet: type "a", search and amount range fields cleared
                    // with focus removed, then the filters are applied again.
                    sheet.selectedType = "a";
                    FilterSheetBinding binding = sheet.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.etSearch.setText("");
                    FilterSheetBinding binding2 = sheet.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.etSearch.clearFocus();
                    // The adapter gets the selected category, AMC, risk and rating sets as they
                    // are now; this case does not empty them.
                    sheet.adapter.updateSelection(sheet.selectedCategories, sheet.selectedAmcs, sheet.selectedRisks, sheet.selectedRatings);
                    FilterSheetBinding binding3 = sheet.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.etFrom.setText("");
                    FilterSheetBinding binding4 = sheet.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.etTo.setText("");
                    FilterSheetBinding binding5 = sheet.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // etSearch is cleared and unfocused a second time along with the range fields.
                    binding5.etSearch.setText("");
                    FilterSheetBinding binding6 = sheet.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.etSearch.clearFocus();
                    FilterSheetBinding binding7 = sheet.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.etFrom.clearFocus();
                    FilterSheetBinding binding8 = sheet.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.etTo.clearFocus();
                    // Filters are applied last, so they see the cleared fields and type "a".
                    sheet.applyFilters();
                    return;
                }
                case 28: {
                    androidx.fragment.app.DialogFragment dialogFragment = (PaymentStatusFragment) this.target;
                    Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                    Dialog dialog = dialogFragment.getDialog();
                    // Same guard as case 0: dismiss is called only while the dialog is showing.
                    if (dialog != null && dialog.isShowing()) {
                        dialogFragment.dismiss();
                    }
                    return;
                }
                default: {
                    // Any type without its own case lands here, and target must then be an
                    // AddFixedDepositFragment.
                    AddFixedDepositFragment fragment = (AddFixedDepositFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TextInputLayout tilEntity = ((FixedDepositBinding) fragment.getBinding()).tilEntity;
                    Intrinsics.checkNotNullExpressionValue(tilEntity, "tilEntity");
                    // The entity field's error is cleared and its spinner goes back to position 0.
                    DateUtilsKt.clearError(tilEntity);
                    ((FixedDepositBinding) fragment.getBinding()).spEntity.setSelection(0);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the cases, checked or not, is passed on unchanged; it is not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as {@link JSONException}) without declaring them. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so javac asks for no throws clause.
        // Generic casts are erased at runtime, so the original Throwable, such as a JSONException,
        // is what is thrown. The method never returns normally, and "throw rethrow(...)" only
        // tells the compiler the branch ends.
        throw (T) thrown;
    }
}
