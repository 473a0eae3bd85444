/*
 * Routes a click from one shared View.OnClickListener type to one of two dozen unrelated screen
 * actions, picked by the integer kind given at construction and run against the owner object
 * passed with it. Each branch casts owner to the type it expects, reads that screen's binding and
 * session state, and either updates views, starts an activity, or builds a JSONObject and hands it
 * to ApiClient or to a queued Volley request. Bank-detail submission is long enough that kind 16
 * delegates it to submitBankDetails. Every branch runs inside one try whose catch passes any
 * Throwable to rethrow, so checked exceptions such as parse or JSON errors leave onClick
 * unchanged.
 */
package app.listeners3;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.adapter.MappingAdapter;
import app.adapter.SchemeValidation;
import app.core.ApiConstants;
import app.core.AppUtils;
import app.core.MintUtils;
import app.core.PanTextWatcher;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.AccountFormBinding3;
import app.databinding.BankDetailsBinding3;
import app.databinding.BseTransactionBinding;
import app.databinding.FilterFormBinding;
import app.databinding.FormContentBinding;
import app.databinding.FragmentPanKycBinding;
import app.databinding.MfuTransactionBinding;
import app.dialog.CallbackDispatcher;
import app.fixeddeposit.TransactionHomeFragment;
import app.kyc.CommonCheckKycFragment;
import app.onboarding.BankDetailFragment;
import app.onboarding.FatcaFragment;
import app.onboarding.IinCreateResponseListener;
import app.onboarding.KycSubmitListener;
import app.onboarding.KycSubmitListener2;
import app.onboarding.NomineeFragment;
import app.onboarding.OnBoardingErrorHandler;
import app.onboarding.OnBoardingErrorListener;
import app.onboarding.OnBoardingErrorListenerAlt;
import app.onboarding.OnBoardingErrorListenerNoFlags;
import app.onboarding.OnBoardingJsonRequest;
import app.onboarding.OnBoardingJsonRequest1;
import app.onboarding.OnBoardingJsonRequest2;
import app.onboarding.OnBoardingJsonRequest5;
import app.onboarding.OnBoardingLoginHandler;
import app.onboarding.PanKycFragment;
import app.onboarding.PersonalInfoFragment;
import app.payment.ClickAction;
import app.transactions.filter.FdFilterFragment;

import peltaren.PeltaRenFragment;
import peltaren.PeltaRenInjectable;
import peltaren.SchemeMappingFragment2;
import peltaren.CasOtpAuthenticateFragment;
import peltaren.CasUploadResponseHandler2;
import peltaren.IgnoreBooleanResult;
import peltaren.IgnoreIntResult;
import peltaren.NoOpResultCallback;
import peltaren.OtpResendCoroutine;
import peltaren.ResendOtpTimer;
import peltaren.SchemeMappingFragment;
import peltaren.SchemeSearchSheet;

import picker.ClientPicker;
import network.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import auth.UserRoles;
import session.SessionUtils;
import textutil.TextFormatter;

import lorvabex.activity.MfuCartWebView;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.VideoKycActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import com.iw.jksecurities.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves exactly one button: the pair (kind, owner) fixed in the constructor decides
 * which branch of onClick runs, and the branch assumes owner has the matching type, so a
 * mismatched pair fails with ClassCastException on the first click rather than at construction.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 through 22 each have their own case, and any other
     * value, negative ones included, falls to the default branch that treats owner as a
     * PanTextWatcher.
     */
    public final int kind;
    /**
     * The screen object the chosen branch acts on, stored untyped and cast inside each case; its
     * concrete type must agree with kind, as no check is made when the listener is built.
     */
    public final Object owner;

    /**
     * Only stores the two values; nothing is validated here, so a wrong owner for the given kind
     * surfaces only when the view is clicked.
     */
    public ViewClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Runs the action selected by kind; each case ends with its own return, so no two cases ever
     * run for one click and nothing executes after the switch.
     */
    @Override
    public final void onClick(View view) {
        // The outer try exists so that checked exceptions thrown deep inside a case, such as
        // ParseException from date parsing or JSONException from put, can be passed on through
        // rethrow without being declared by onClick.
        try {
            // The local i is reused by several cases for unrelated jobs: a string resource id in
            // case 0, a step flag in case 13 and a visibility value in case 15; its starting value
            // 0 equals View.VISIBLE, which case 15 relies on.
            int i = 0;
            switch (this.kind) {
                // Relabels the place-order text when the payment-mode checkbox changes: the
                // payment-mode prompt is shown only when the box is checked and the session also
                // has payment mode enabled.
                case 0: {
                    BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) this.owner;
                    Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                    BseTransactionBinding bseTransactionBinding = bseTransactionActivity.binding;
                    if (bseTransactionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = bseTransactionBinding.tvPlaceOrder;
                    // Example: checked with isPaymentModeEnabled true gives Choose_Payment_Mode;
                    // checked with it false, or unchecked regardless of the session, gives
                    // place_order. The session is only read when the box is checked, so an unset
                    // mSession matters only in that case.
                    if (bseTransactionBinding.cbPaymentMode.isChecked()) {
                        UserSession userSession = bseTransactionActivity.mSession;
                        if (userSession == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        if (userSession.isPaymentModeEnabled()) {
                            i = R.string.Choose_Payment_Mode;
                        } else {
                            i = R.string.place_order;
                        }
                    } else {
                        i = R.string.place_order;
                    }
                    // The label is resolved through getString on the activity, so it follows the
                    // current locale's resources.
                    textView.setText(bseTransactionActivity.getString(i));
                    return;
                }
                // Adds an MFU purchase to the cart, or opens the cart, depending on the current
                // caption of the add-to-cart text; the same button serves both roles.
                case 1: {
                    MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.owner;
                    Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                    MfuTransactionBinding mfuTransactionBinding = mfuTransactionActivity.binding;
                    if (mfuTransactionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The caption is compared with the add_to_cart string ignoring case; any other
                    // caption, such as one set after an item was added, takes the else branch that
                    // opens the cart web view.
                    if (kotlin.text.StringsKt.equals(mfuTransactionBinding.content.tvAddToCart.getText().toString(), mfuTransactionActivity.getString(R.string.add_to_cart), true)) {
                        // When validateInputs returns false nothing else happens here: no progress
                        // dialog and no request, so validation is expected to report its own
                        // errors.
                        if (mfuTransactionActivity.validateInputs()) {
                            // The progress dialog appears before the request body is built, so an
                            // exception while building it leaves the dialog showing and propagates
                            // through rethrow.
                            ProgressDialogHelper.showProgress(mfuTransactionActivity);
                            // request carries the order header; the per-scheme details go into a
                            // nested item object that is attached under "item" just before
                            // sending.
                            JSONObject request = new JSONObject();
                            mfuTransactionBinding = mfuTransactionActivity.binding;
                            if (mfuTransactionBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View dividendView = mfuTransactionBinding.content.llDividendFreq;
                            Intrinsics.checkNotNullExpressionValue(dividendView, "llDividendFreq");
                            // divFrequency is sent only when the dividend row is VISIBLE and
                            // an option has been chosen, meaning dividendIndex is not -1. A hidden
                            // row or no selection omits the key entirely.
                            if (dividendView.getVisibility() == View.VISIBLE && mfuTransactionActivity.getDividendFreqIndex() != -1) {
                                String divFrequency;
                                // For subType NRP the dividend option is sent as its selection
                                // index, such as "2"; for any other subType it is the visible
                                // label lowercased with Locale.ROOT, so a label "Monthly" becomes
                                // "monthly" whatever the device locale.
                                if (kotlin.text.StringsKt.equals(mfuTransactionActivity.subType, "NRP", true)) {
                                    divFrequency = String.valueOf(mfuTransactionActivity.getDividendFreqIndex());
                                } else {
                                    mfuTransactionBinding = mfuTransactionActivity.binding;
                                    if (mfuTransactionBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    divFrequency = mfuTransactionBinding.content.tvDividendFreq.getText().toString().toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(divFrequency, "toLowerCase(...)");
                                }
                                request.put("divFrequency", divFrequency);
                            }
                            // Amount is sent as the raw EditText text via String.valueOf, so an
                            // empty field sends "" and no trimming happens at this level.
                            request.put("schemeType", mfuTransactionActivity.investmentType);
                            mfuTransactionBinding = mfuTransactionActivity.binding;
                            if (mfuTransactionBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            request.put("amount", String.valueOf(mfuTransactionBinding.content.etAmount.getText()));
                            request.put("type", "purchase");
                            request.put("subType", mfuTransactionActivity.subType);
                            request.put("can", mfuTransactionActivity.canNumber);
                            request.put("mfuid", mfuTransactionActivity.mfuid);
                            // arnid is filled only for users holding the "broker" role; every
                            // other user sends an empty string, and the same rule is repeated for
                            // item below.
                            if (UserRoles.hasRole(mfuTransactionActivity.userSession, "broker")) {
                                // With exactly one ARN the first entry is always used and arnIndex
                                // is ignored, so no selection is needed in that case.
                                if (mfuTransactionActivity.arnList.size() == 1) {
                                    Object arn = mfuTransactionActivity.arnList.get(0);
                                    Intrinsics.checkNotNullExpressionValue(arn, "get(...)");
                                    request.put("arnid", ((JSONObject) arn).optString("arnid"));
                                } else {
                                    // With several ARNs the selection index is one ahead of the
                                    // list: 0 and -1 send "", while arnIndex 2 reads
                                    // arnList.get(1). An index beyond the list size throws
                                    // IndexOutOfBoundsException.
                                    int arnIndex = mfuTransactionActivity.arnIndex;
                                    if (arnIndex == -1 || arnIndex == 0) {
                                        request.put("arnid", "");
                                    } else {
                                        Object arn = mfuTransactionActivity.arnList.get(arnIndex - 1);
                                        Intrinsics.checkNotNullExpressionValue(arn, "get(...)");
                                        request.put("arnid", ((JSONObject) arn).optString("arnid"));
                                    }
                                }
                            } else {
                                request.put("arnid", "");
                            }
                            request.put("investorUid", SessionUtils.getInvestorUid(mfuTransactionActivity.userSession));
                            request.put("selectedUser", SessionUtils.getSelectedUser(mfuTransactionActivity.userSession));
                            // item holds the scheme-level fields; it is built completely before
                            // being put into request, since put stores the object reference.
                            JSONObject item = new JSONObject();
                            item.put("schemeName", mfuTransactionActivity.schemeName);
                            item.put("schid", mfuTransactionActivity.schemeId);
                            // folioIndex 0 means a new folio, so both folio keys are "new". Any
                            // other index reads folioList at folioIndex minus one, e.g. folioIndex
                            // 1 uses the first folio, while folioid stays "new" in both branches.
                            if (mfuTransactionActivity.folioIndex == 0) {
                                item.put("folioNo", "new");
                                item.put("folioid", "new");
                            } else {
                                ArrayList arrayList = mfuTransactionActivity.folioList;
                                Intrinsics.checkNotNull(arrayList);
                                // An empty folioList with a non-zero folioIndex adds neither folio
                                // key to item; a null folioList fails the checkNotNull above
                                // before this test.
                                if (arrayList.size() > 0) {
                                    ArrayList folioList = mfuTransactionActivity.folioList;
                                    Intrinsics.checkNotNull(folioList);
                                    Object folio = folioList.get(mfuTransactionActivity.folioIndex - 1);
                                    Intrinsics.checkNotNull(folio);
                                    item.put("folioNo", ((JSONObject) folio).optString("folioNo"));
                                    item.put("folioid", "new");
                                }
                            }
                            mfuTransactionBinding = mfuTransactionActivity.binding;
                            if (mfuTransactionBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // JsonHelper.putText copies the amount field's text into item under
                            // "amount"; the SIP branch below sends the same text trimmed as
                            // installmentAmount.
                            android.support.v4.media.JsonHelper.putText(mfuTransactionBinding.content.etAmount, item, "amount");
                            item.put("can", mfuTransactionActivity.canNumber);
                            item.put("investmentType", mfuTransactionActivity.investmentType);
                            // arnId repeats the request-level ARN choice so the item carries the
                            // same arnid as the header.
                            String arnId;
                            if (UserRoles.hasRole(mfuTransactionActivity.userSession, "broker")) {
                                if (mfuTransactionActivity.arnList.size() == 1) {
                                    Object arn = mfuTransactionActivity.arnList.get(0);
                                    Intrinsics.checkNotNullExpressionValue(arn, "get(...)");
                                    arnId = ((JSONObject) arn).optString("arnid");
                                } else {
                                    int arnIndex = mfuTransactionActivity.arnIndex;
                                    if (arnIndex == -1 || arnIndex == 0) {
                                        arnId = "";
                                    } else {
                                        Object arn = mfuTransactionActivity.arnList.get(arnIndex - 1);
                                        Intrinsics.checkNotNullExpressionValue(arn, "get(...)");
                                        arnId = ((JSONObject) arn).optString("arnid");
                                    }
                                }
                            } else {
                                arnId = "";
                            }
                            item.put("arnid", arnId);
                            // Installment amount, frequency and start and end dates are sent only
                            // for subType SIP, compared ignoring case; other purchases omit all
                            // four keys.
                            if (kotlin.text.StringsKt.equals(mfuTransactionActivity.subType, "SIP", true)) {
                                mfuTransactionBinding = mfuTransactionActivity.binding;
                                if (mfuTransactionBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String amountText = String.valueOf(mfuTransactionBinding.content.etAmount.getText());
                                // Trims whitespace and control characters from both ends of the amount
                                int length = amountText.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                // Example: "  500 " has last index 5. Spaces at 0 and 1 advance
                                // start to 2; '5' sets startFound; the space at 5 lowers length to
                                // 4; '0' at 4 ends the loop, and subSequence(2, 5) gives "500". A
                                // blank string ends with start past length and yields "".
                                while (start <= length) {
                                    boolean f = Intrinsics.compare(amountText.charAt(!startFound ? start : length), 32) <= 0;
                                    if (!startFound) {
                                        if (!f) {
                                            startFound = true;
                                            continue;
                                        }
                                        start++;
                                        continue;
                                    }
                                    if (!f) {
                                        break;
                                    }
                                    length--;
                                }
                                item.put("installmentAmount", amountText.subSequence(start, length + 1).toString());
                                String frequency = mfuTransactionActivity.frequency;
                                Intrinsics.checkNotNull(frequency);
                                // Frequency is lowercased with the default locale here, unlike
                                // divFrequency which uses Locale.ROOT, so results can differ on
                                // locales with special case rules.
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                String lowerCase = frequency.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                item.put("frequency", lowerCase);
                                // startDate is converted by MintUtils.convertDateToIso, whose
                                // accepted input format is defined there, not here.
                                item.put("startDate", MintUtils.convertDateToIso(mfuTransactionActivity.startDate));
                                String endMonth = mfuTransactionActivity.endMonth;
                                // checkNotNull throws if endMonth was never set, so an SIP order
                                // cannot be sent without an end month.
                                Intrinsics.checkNotNull(endMonth);
                                // The end date is assembled as day-month-year before
                                // convertDateToIso. For example, endDay 5, endMonth "03" and endYear
                                // 2030 give "5-03-2030". No zero padding is added to the day here.
                                String endDate = mfuTransactionActivity.endDay + "-" + endMonth + "-" + mfuTransactionActivity.endYear;
                                Intrinsics.checkNotNull(endDate);
                                item.put("endDate", MintUtils.convertDateToIso(endDate));
                            }
                            // The dividend rule is applied again to item, with the same visibility
                            // and index test, so the header and the item carry matching
                            // divFrequency values or both lack it.
                            mfuTransactionBinding = mfuTransactionActivity.binding;
                            if (mfuTransactionBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View dividendView2 = mfuTransactionBinding.content.llDividendFreq;
                            Intrinsics.checkNotNullExpressionValue(dividendView2, "llDividendFreq");
                            if (dividendView2.getVisibility() == View.VISIBLE && mfuTransactionActivity.getDividendFreqIndex() != -1) {
                                String divFrequency;
                                if (kotlin.text.StringsKt.equals(mfuTransactionActivity.subType, "NRP", true)) {
                                    divFrequency = String.valueOf(mfuTransactionActivity.getDividendFreqIndex());
                                } else {
                                    mfuTransactionBinding = mfuTransactionActivity.binding;
                                    if (mfuTransactionBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    divFrequency = mfuTransactionBinding.content.tvDividendFreq.getText().toString().toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(divFrequency, "toLowerCase(...)");
                                }
                                item.put("divFrequency", divFrequency);
                            }
                            // item is attached last, after every optional key has been decided.
                            request.put("item", item);
                            UserSession userSession2 = mfuTransactionActivity.userSession;
                            Intrinsics.checkNotNull(userSession2);
                            String domain = userSession2.getDomain();
                            UserSession userSession3 = mfuTransactionActivity.userSession;
                            Intrinsics.checkNotNull(userSession3);
                            String addToCartUrl = androidx.activity.JoinAndInflateRoutines.concat("https://", domain, userSession3.getApiPath(), ApiConstants.ADD_TO_CART);
                            UserSession userSession4 = mfuTransactionActivity.userSession;
                            Intrinsics.checkNotNull(userSession4);
                            // ApiClient sends request to that URL and gets four callback objects
                            // built around the same activity, so the response is handled by the
                            // activity's state rather than by this listener.
                            new ApiClient(mfuTransactionActivity, userSession4).sendJsonRequest(addToCartUrl, request, new ScheduleAdapter(mfuTransactionActivity), new PurchaseSuccessListener(mfuTransactionActivity), new PurchaseFailureListener(mfuTransactionActivity), new GuardianFragment(mfuTransactionActivity));
                        }
                    } else {
                        // updateCartButton runs before the cart is opened, and the intent carries
                        // exchange "3", the cart URL built from the session, and the route the
                        // screen was opened from.
                        mfuTransactionActivity.updateCartButton();
                        Intent intent = new Intent(mfuTransactionActivity, MfuCartWebView.class);
                        intent.putExtra("exchange", "3");
                        UserSession userSession5 = mfuTransactionActivity.userSession;
                        Intrinsics.checkNotNull(userSession5);
                        intent.putExtra("url", MintUtils.getCartUrl(userSession5));
                        intent.putExtra("comeFrom", mfuTransactionActivity.transactionRoute);
                        mfuTransactionActivity.startActivity(intent);
                    }
                    return;
                }
                // Opens the SWP planner inside WebActivity with a fixed title and a URL taken from
                // the swp_planner_url string resource.
                case 2: {
                    CalculatorsActivity calculatorsActivity = (CalculatorsActivity) this.owner;
                    Intrinsics.checkNotNullParameter(calculatorsActivity, "this$0");
                    Intent swpPlannerIntent = new Intent(calculatorsActivity, WebActivity.class);
                    swpPlannerIntent.putExtra("title", "SWP Planner");
                    swpPlannerIntent.putExtra("url", calculatorsActivity.getString(R.string.swp_planner_url));
                    calculatorsActivity.startActivity(swpPlannerIntent);
                    return;
                }
                // Closes the scheme search sheet; no null check is made on owner here, so a null
                // owner throws NullPointerException.
                case 3:
                    ((SchemeSearchSheet) this.owner).dismiss();
                    return;
                // Opens the client picker over the fragment, but only when it is not loading and a
                // ClientActivity is attached; the picker is shown through the parent fragment
                // manager with the tag "ClientPicker".
                case 4: {
                    PeltaRenFragment peltaRenFragment = (PeltaRenFragment) this.owner;
                    Intrinsics.checkNotNullParameter(peltaRenFragment, "this$0");
                    // Nothing happens while the fragment is loading, or when no ClientActivity is attached.
                    if (!peltaRenFragment.isLoading()) {
                        ClientActivity clientActivity = peltaRenFragment.clientActivity;
                        ClientPicker clientNavigation;
                        if (clientActivity != null) {
                            // The fragment is the picker's listener, so the chosen client comes
                            // back to it.
                            clientNavigation = new ClientPicker(peltaRenFragment);
                        } else {
                            clientNavigation = null;
                        }
                        if (clientNavigation != null) {
                            clientNavigation.show(peltaRenFragment.getParentFragmentManager(), "ClientPicker");
                        }
                    }
                    return;
                }
                // Restarts the OTP countdown and starts the resend work together.
                case 5: {
                    CasOtpAuthenticateFragment casOtpAuthenticateFragment = (CasOtpAuthenticateFragment) this.owner;
                    Intrinsics.checkNotNullParameter(casOtpAuthenticateFragment, "this$0");
                    long millisInFuture = casOtpAuthenticateFragment.timeoutMillis;
                    long countDownInterval = casOtpAuthenticateFragment.tickIntervalMillis;
                    (casOtpAuthenticateFragment.countdownTimer = new ResendOtpTimer(casOtpAuthenticateFragment, millisInFuture, countDownInterval)).start();
                    // The resend coroutine runs in the view lifecycle scope, so it is cancelled
                    // when the fragment's view is destroyed; getViewLifecycleOwner throws
                    // IllegalStateException if called while the fragment has no view.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(casOtpAuthenticateFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OtpResendCoroutine(casOtpAuthenticateFragment, null));
                    return;
                }
                // Leaves the scheme-mapping screen: two back-stack entries are popped, then the
                // broker activity opens fragment 76 with this fragment's arguments. Each step is
                // skipped when brokerActivity is null.
                case 6: {
                    SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment) this.owner;
                    androidx.fragment.app.FragmentActivity hostActivity = schemeMappingFragment.brokerActivity;
                    // popBackStack is asynchronous, so both pops are only queued here and run
                    // after this click returns, after openFragment has been called.
                    if (hostActivity != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    androidx.fragment.app.FragmentActivity hostActivity2 = schemeMappingFragment.brokerActivity;
                    if (hostActivity2 != null) {
                        androidx.fragment.app.FragmentManager fragmentManager2 = hostActivity2.getSupportFragmentManager();
                        if (fragmentManager2 != null) {
                            fragmentManager2.popBackStack();
                        }
                    }
                    BrokerActivity brokerActivity = schemeMappingFragment.brokerActivity;
                    if (brokerActivity != null) {
                        brokerActivity.openFragment(76, schemeMappingFragment.getArguments());
                    }
                    return;
                }
                // Saves the CAS scheme mapping, first checking that every scheme row has been
                // validated unless there are no unmapped transactions at all.
                case 7: {
                    SchemeMappingFragment2 peltaRenInjectable = (SchemeMappingFragment2) this.owner;
                    ArrayList<JSONObject> unmappedTransactions = peltaRenInjectable.unmappedTransactions;
                    // Scheme validation is skipped only when unmappedTransactions exists and is empty. A
                    // null list or a non-empty list both require every scheme to be validated
                    // first.
                    if (!(unmappedTransactions != null && unmappedTransactions.size() == 0)) {
                        MappingAdapter mappingAdapter = peltaRenInjectable.adapter;
                        // allValidated stays false when the adapter or its validations list is
                        // null, so those cases show the select-a-scheme message and send nothing.
                        boolean allValidated = false;
                        if (mappingAdapter != null) {
                            ArrayList<SchemeValidation> validations = mappingAdapter.validations;
                            if (validations != null) {
                                // An empty validations list counts as fully validated because the
                                // loop has no entries to reject; any single row with isValidated
                                // false stops the scan.
                                allValidated = true;
                                if (!validations.isEmpty()) {
                                    Iterator<SchemeValidation> it = validations.iterator();
                                    while (it.hasNext()) {
                                        if (!it.next().isValidated) {
                                            allValidated = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (!allValidated) {
                            AppUtils.showMessage(peltaRenInjectable, peltaRenInjectable.getString(R.string.txt_please_select_a_scheme));
                            return;
                        }
                    }
                    // Everything from building the URL to sending is inside a try whose catch does
                    // nothing, so a failure here sends no request and shows no message to the
                    // user.
                    try {
                        String baseUrl = "https://" + peltaRenInjectable.getSession().getDomain() + peltaRenInjectable.getSession().getApiPath();
                        String url = baseUrl + ApiConstants.SAVE_SCHEME_MAPPING;
                        JSONObject request = new JSONObject();
                        request.put("casUploadid", peltaRenInjectable.casUploadId);
                        // stepNo is sent one ahead of the fragment's current step; a fragment at
                        // step 2 sends 3.
                        request.put("stepNo", peltaRenInjectable.getStepNo() + 1);
                        MappingAdapter mappingAdapter2 = peltaRenInjectable.adapter;
                        Collection collection;
                        // collection only decides which branch is taken below; its contents are
                        // not sent, since the non-empty case sends mappedTransactions instead.
                        if (mappingAdapter2 != null) {
                            collection = mappingAdapter2.items;
                            // A null items list is treated the same as an empty one and
                            // sends an empty JSONArray.
                            if (collection == null) {
                                collection = new ArrayList<>();
                            }
                        } else {
                            collection = null;
                        }
                        Object schemeMapping;
                        // An empty JSONArray is sent when the adapter is null or has no
                        // items. Otherwise mappedTransactions is sent. If mappedTransactions is
                        // null, JSONObject.put removes the key instead of storing it.
                        if (collection == null || collection.isEmpty()) {
                            schemeMapping = new JSONArray();
                        } else {
                            MappingAdapter mappingAdapter3 = peltaRenInjectable.adapter;
                            schemeMapping = mappingAdapter3 != null ? mappingAdapter3.mappedTransactions : null;
                        }
                        request.put("schemeMapping", schemeMapping);
                        // mContext must be set before a save can start; if it is not,
                        // UninitializedPropertyAccessException is thrown, caught by the inner
                        // catch above, and the click ends silently.
                        Context context = peltaRenInjectable.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        UserSession session = peltaRenInjectable.getSession();
                        // Only CasUploadResponseHandler2 is bound to the fragment; the other three
                        // callbacks are shared singleton objects that are not tied to this screen.
                        new ApiClient(context, session).sendJsonRequest(url, request, IgnoreBooleanResult.INSTANCE, new CasUploadResponseHandler2(peltaRenInjectable), NoOpResultCallback.INSTANCE, IgnoreIntResult.INSTANCE);
                    } catch (Exception unused) {
                    }
                    return;
                }
                // Dismisses the bottom sheet that was passed in as owner; the null check throws
                // before dismiss if owner is null.
                case 8: {
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = (com.google.android.material.bottomsheet.BottomSheetDialog) this.owner;
                    Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                    bottomSheet.dismiss();
                    return;
                }
                // Delegates the back action to whichever host is attached, trying the client
                // activity first and the broker activity second; with neither attached the click
                // does nothing.
                case 9: {
                    CommonCheckKycFragment commonCheckKycFragment = (CommonCheckKycFragment) this.owner;
                    Intrinsics.checkNotNullParameter(commonCheckKycFragment, "this$0");
                    ClientActivity clientActivity2 = commonCheckKycFragment.clientActivity;
                    if (clientActivity2 != null) {
                        clientActivity2.onBackPressed();
                    } else {
                        BrokerActivity brokerActivity2 = commonCheckKycFragment.brokerActivity;
                        if (brokerActivity2 != null) {
                            brokerActivity2.onBackPressed();
                        }
                    }
                    return;
                }
                // Switches the fact sheet to a 60-month view: requestId gets the date 60 months
                // back from MintUtils, the NAV data is filtered to 60 months, and the year tabs
                // are reset.
                case 10: {
                    FactSheetActivity factSheetActivity = (FactSheetActivity) this.owner;
                    Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                    MintUtils.getDateMonthsAgo(60);
                    factSheetActivity.requestId = MintUtils.getDateMonthsAgo(60);
                    factSheetActivity.filterNavByMonths(60);
                    factSheetActivity.resetYearTabs();
                    return;
                }
                // Moves the intro screen on by calling openNext; no null check precedes the call.
                case 11: {
                    IntroActivity introActivity = (IntroActivity) this.owner;
                    introActivity.openNext();
                    return;
                }
                // Starts cheque upload for a birth certificate: type "birthCertificate" and the
                // activity's appId travel as extras.
                case 12: {
                    DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.owner;
                    Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
                    Intent birthCertificateIntent = new Intent(docSubmitActivity, ChequeUploadActivity.class);
                    birthCertificateIntent.putExtra("type", "birthCertificate");
                    birthCertificateIntent.putExtra("appid", docSubmitActivity.appId);
                    // Request code 3 is how the result is told apart when DocSubmitActivity
                    // receives it in onActivityResult, so changing it means changing that handler
                    // too.
                    docSubmitActivity.startActivityForResult(birthCertificateIntent, 3);
                    return;
                }
                // Saves the PAN and KYC step of onboarding. The target endpoint and body follow
                // the selected exchange: "1" saves a profile, "2" saves a UCC record for broker or
                // client, and anything else saves IIN details.
                case 13: {
                    PanKycFragment panKycFragment = (PanKycFragment) this.owner;
                    Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
                    // The email and mobile relation codes are read from RELATION_CODES at each
                    // spinner's selected position, so the spinner order must match that array; a
                    // position of -1 or past its end throws ArrayIndexOutOfBoundsException.
                    String[] relationCodes = SessionUtils.RELATION_CODES;
                    FragmentPanKycBinding binding = panKycFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String emailRelation = relationCodes[binding.spEmailRelation.getSelectedItemPosition()];
                    binding = panKycFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String mobileRelation = relationCodes[binding.spMobileRelation.getSelectedItemPosition()];
                    // i becomes 1 only when a session exists and its current step is 0. A missing
                    // session or any other step leaves it 0, which takes the pending-text shortcut
                    // below.
                    UserSession userSession6 = panKycFragment.session;
                    if (userSession6 != null && userSession6.getCurrentStep() == 0) {
                        i = 1;
                    }
                    if (i == 0) {
                        // With pendingText "0" (ignoring case) or empty, the form is neither
                        // validated nor sent; the activity's onResult(1, arguments) runs instead,
                        // and nothing happens at all if no activity is attached.
                        if (kotlin.text.StringsKt.equals(panKycFragment.pendingText, "0", true) || Intrinsics.areEqual(panKycFragment.pendingText, "")) {
                            OnBoardingActivity stepActivity = panKycFragment.activity;
                            if (stepActivity != null) {
                                stepActivity.onResult(1, panKycFragment.getArguments());
                            }
                            return;
                        }
                        // validateForm decides whether anything is sent; on failure the click ends
                        // without a request.
                        if (!panKycFragment.validateForm()) {
                            return;
                        }
                        binding = panKycFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The date of birth is reparsed from dd-MM-yyyy to yyyy-MM-dd, e.g.
                        // "07-03-1990" becomes "1990-03-07". Text that does not parse throws
                        // ParseException, which leaves onClick through rethrow.
                        String dob = binding.etDob.getText().toString();
                        DateFormat dobFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                        String formattedDob = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(dobFormat.parse(dob));
                        // The selected exchange picks one of three branches; only "1" and "2" are
                        // matched exactly, and every other value, null included, takes the final
                        // branch.
                        String platformType = SessionUtils.getSelectedExchange(panKycFragment.session);
                        if (Intrinsics.areEqual(platformType, "1")) {
                            OnBoardingActivity onBoardingActivity2 = panKycFragment.activity;
                            // If the activity is not attached, the form has already passed
                            // validation, but the click ends silently.
                            if (onBoardingActivity2 == null) {
                                return;
                            }
                            Intrinsics.checkNotNull(formattedDob);
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String investorName = String.valueOf(binding.etName.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String email = String.valueOf(binding.etEmail.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String pan = String.valueOf(binding.etPan.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String mobile = String.valueOf(binding.etMobile.getText());
                            String kycStatus = panKycFragment.pendingText;
                            Intrinsics.checkNotNull(emailRelation);
                            Intrinsics.checkNotNull(mobileRelation);
                            Intrinsics.checkNotNullParameter(kycStatus, "mKycStatus");
                            // An invalid session or a demo flag of "1" ends the click before the
                            // progress dialog is shown, so in demo mode nothing is saved.
                            UserSession userSession7 = onBoardingActivity2.prefs;
                            Intrinsics.checkNotNull(userSession7);
                            if (MintUtils.isSessionInvalid(onBoardingActivity2, userSession7) || Intrinsics.areEqual(SessionUtils.getDemoFlag(onBoardingActivity2.prefs), "1")) {
                                return;
                            }
                            // The dialog is shown before the request is queued; if building the
                            // body throws, the catch below is silent and the dialog stays up.
                            onBoardingActivity2.progressDialog.show(R.drawable.loader_saving, onBoardingActivity2, "Saving your Details...");
                            String domainName = onBoardingActivity2.domainName;
                            UserSession userSession8 = onBoardingActivity2.prefs;
                            Intrinsics.checkNotNull(userSession8);
                            String saveProfileUrl = androidx.activity.JoinAndInflateRoutines.concat("https://", domainName, userSession8.getApiPath(), ApiConstants.SAVE_PROFILE);
                            try {
                                // This body sends a fixed tax status "01" described as
                                // "Individual", and mobileNo is the field text as typed, with no
                                // prefix removed.
                                JSONObject request = new JSONObject();
                                request.put("stepNo", 1);
                                request.put("taxStatusCode", "01");
                                request.put("taxStatusDescription", "Individual");
                                request.put("dob", formattedDob);
                                request.put("investorName", investorName);
                                request.put("email", email);
                                // gender is always "M" on this route; the fragment's gender value
                                // is used only by the exchange "2" route.
                                request.put("gender", "M");
                                request.put("mobileNo", mobile);
                                request.put("firstHolderPAN", pan);
                                request.put("isManageProfileSection", onBoardingActivity2.fromMpRoute);
                                request.put("mobileRelation", mobileRelation);
                                request.put("emailRelation", emailRelation);
                                request.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity2.prefs));
                                UserSession userSession9 = onBoardingActivity2.prefs;
                                if (userSession9 != null) {
                                    // The typed name is stored in the session before the request
                                    // is sent, so it stays there even if the save later fails.
                                    userSession9.setInvestorName(investorName);
                                }
                                // statusCode on the activity is updated before queueing, so the
                                // response listener and the activity see the same KYC status.
                                onBoardingActivity2.statusCode = kycStatus;
                                // The success listener receives the URL, the body and each typed
                                // value, so the response can be handled without reading the form
                                // again.
                                IinCreateResponseListener iinCreateResponseListener = new IinCreateResponseListener(onBoardingActivity2, saveProfileUrl, request, kycStatus, investorName, email, mobile, pan, formattedDob);
                                OnBoardingErrorListenerAlt onBoardingErrorListenerAlt = new OnBoardingErrorListenerAlt(onBoardingActivity2, 0);
                                com.android.volley.Request onBoardingJsonRequest5 = new OnBoardingJsonRequest5(saveProfileUrl, request, onBoardingActivity2, iinCreateResponseListener, onBoardingErrorListenerAlt);
                                // The retry policy object is also built from the activity, so
                                // retry decisions can reach onboarding state.
                                onBoardingJsonRequest5.setRetryPolicy(new OnBoardingErrorHandler(onBoardingActivity2));
                                com.android.volley.RequestQueue queue = MintUtils.getRequestQueue(onBoardingActivity2);
                                // The request is configured fully before it is added to the queue,
                                // since nothing changes it after queue.add.
                                onBoardingJsonRequest5.setShouldCache(false);
                                queue.add(onBoardingJsonRequest5);
                            } catch (Exception ignored) {
                            }
                            return;
                        } else if (Intrinsics.areEqual(platformType, "2")) {
                            // The exchange "2" route takes the gender from the fragment, removes
                            // "+91" from the mobile number, and uses declaration-flag key names
                            // for the two relation codes.
                            OnBoardingActivity onBoardingActivity3 = panKycFragment.activity;
                            if (onBoardingActivity3 == null) {
                                return;
                            }
                            Intrinsics.checkNotNull(formattedDob);
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String investorName = String.valueOf(binding.etName.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String email = String.valueOf(binding.etEmail.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String pan = String.valueOf(binding.etPan.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String mobile = String.valueOf(binding.etMobile.getText());
                            String kycStatus = panKycFragment.pendingText;
                            String gender = panKycFragment.gender;
                            Intrinsics.checkNotNull(emailRelation);
                            Intrinsics.checkNotNull(mobileRelation);
                            Intrinsics.checkNotNullParameter(kycStatus, "mKycStatus");
                            Intrinsics.checkNotNullParameter(gender, "mGender");
                            UserSession userSession10 = onBoardingActivity3.prefs;
                            Intrinsics.checkNotNull(userSession10);
                            if (MintUtils.isSessionInvalid(onBoardingActivity3, userSession10) || Intrinsics.areEqual(SessionUtils.getDemoFlag(onBoardingActivity3.prefs), "1")) {
                                return;
                            }
                            onBoardingActivity3.progressDialog.show(R.drawable.loader_saving, onBoardingActivity3, "Saving your Details...");
                            // The URL is kept in uccUrlRef instead of a plain local.
                            // KycSubmitListener2 and OnBoardingJsonRequest both receive this same
                            // holder.
                            ObjectRef uccUrlRef = new ObjectRef<>();
                            uccUrlRef.element = "";
                            UserSession userSession11 = onBoardingActivity3.prefs;
                            String host;
                            String apiPath;
                            String endpoint;
                            StringBuilder sb;
                            // Brokers post to BROKER_SAVE_UCC and everyone else, including a null
                            // session, to CLIENT_SAVE_UCC; host and API path are the same for
                            // both.
                            if (Intrinsics.areEqual(userSession11 != null ? userSession11.getUserType() : null, "broker")) {
                                host = onBoardingActivity3.domainName;
                                UserSession userSession12 = onBoardingActivity3.prefs;
                                Intrinsics.checkNotNull(userSession12);
                                apiPath = userSession12.getApiPath();
                                endpoint = ApiConstants.BROKER_SAVE_UCC;
                                sb = new StringBuilder();
                            } else {
                                host = onBoardingActivity3.domainName;
                                UserSession userSession13 = onBoardingActivity3.prefs;
                                Intrinsics.checkNotNull(userSession13);
                                apiPath = userSession13.getApiPath();
                                endpoint = ApiConstants.CLIENT_SAVE_UCC;
                                sb = new StringBuilder();
                            }
                            // The finished URL is written into the shared holder, so any later
                            // change to uccUrlRef.element is seen by both the request and its
                            // listener.
                            uccUrlRef.element = com.google.android.material.datepicker.BuilderHelper.appendToString(sb, "https://", host, apiPath, endpoint);
                            try {
                                JSONObject request = new JSONObject();
                                request.put("stepNo", 1);
                                request.put("taxStatusCode", "01");
                                request.put("dob", formattedDob);
                                request.put("investorName", investorName);
                                request.put("email", email);
                                request.put("gender", gender);
                                // Every "+91" in the number is removed, not just a leading one;
                                // "+911234567890" is sent as "1234567890".
                                request.put("mobile", kotlin.text.StringsKt.replace(mobile, "+91", "", false));
                                request.put("firstHolderPAN", pan);
                                request.put("isManageProfileSection", onBoardingActivity3.fromMpRoute);
                                request.put("mobileDeclarationFlag", mobileRelation);
                                request.put("emailDeclarationFlag", emailRelation);
                                UserSession userSession14 = onBoardingActivity3.prefs;
                                // selectedUser is added only for non-broker sessions; broker
                                // requests omit the key.
                                if (!Intrinsics.areEqual(userSession14 != null ? userSession14.getUserType() : null, "broker")) {
                                    request.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity3.prefs));
                                }
                                UserSession userSession15 = onBoardingActivity3.prefs;
                                if (userSession15 != null) {
                                    userSession15.setInvestorName(investorName);
                                }
                                // The KYC status is stored on the activity and passed to the
                                // listener in a single assignment.
                                String statusCode = onBoardingActivity3.statusCode = kycStatus;
                                KycSubmitListener2 kycSubmitListener2 = new KycSubmitListener2(onBoardingActivity3, uccUrlRef, request, investorName, email, mobile, pan, formattedDob, statusCode);
                                OnBoardingErrorListenerNoFlags onBoardingErrorListenerNoFlags = new OnBoardingErrorListenerNoFlags(onBoardingActivity3, 2);
                                com.android.volley.Request onBoardingJsonRequest = new OnBoardingJsonRequest(uccUrlRef, request, onBoardingActivity3, kycSubmitListener2, onBoardingErrorListenerNoFlags);
                                // This route uses OnBoardingLoginHandler as its retry policy,
                                // unlike the other two routes, which use OnBoardingErrorHandler.
                                onBoardingJsonRequest.setRetryPolicy(new OnBoardingLoginHandler(onBoardingActivity3));
                                com.android.volley.RequestQueue queue2 = MintUtils.getRequestQueue(onBoardingActivity3);
                                onBoardingJsonRequest.setShouldCache(false);
                                queue2.add(onBoardingJsonRequest);
                            } catch (Exception ignored) {
                            }
                            return;
                        } else {
                            // The fallback route posts to SAVE_IIN_DETAILS with tax status "RI"
                            // and sends neither gender nor isManageProfileSection; unlike the
                            // other routes it does not store the investor name in the session.
                            OnBoardingActivity onBoardingActivity4 = panKycFragment.activity;
                            if (onBoardingActivity4 == null) {
                                return;
                            }
                            Intrinsics.checkNotNull(formattedDob);
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String investorName = String.valueOf(binding.etName.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String email = String.valueOf(binding.etEmail.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String pan = String.valueOf(binding.etPan.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String mobile = String.valueOf(binding.etMobile.getText());
                            String kycStatus = panKycFragment.pendingText;
                            Intrinsics.checkNotNull(emailRelation);
                            Intrinsics.checkNotNull(mobileRelation);
                            Intrinsics.checkNotNullParameter(kycStatus, "mKycStatus");
                            UserSession userSession16 = onBoardingActivity4.prefs;
                            Intrinsics.checkNotNull(userSession16);
                            // The same invalid-session and demo-flag gate is written as a positive
                            // test here, so in those cases the branch reaches its return without
                            // sending.
                            if (!MintUtils.isSessionInvalid(onBoardingActivity4, userSession16) && !Intrinsics.areEqual(SessionUtils.getDemoFlag(onBoardingActivity4.prefs), "1")) {
                                onBoardingActivity4.progressDialog.show(R.drawable.loader_saving, onBoardingActivity4, "Saving your Details...");
                                String domainName = onBoardingActivity4.domainName;
                                UserSession userSession17 = onBoardingActivity4.prefs;
                                Intrinsics.checkNotNull(userSession17);
                                String h3Url = androidx.activity.JoinAndInflateRoutines.concat("https://", domainName, userSession17.getApiPath(), ApiConstants.SAVE_IIN_DETAILS);
                                try {
                                    JSONObject request = new JSONObject();
                                    request.put("stepNo", 1);
                                    request.put("taxStatusCode", "RI");
                                    request.put("dob", formattedDob);
                                    request.put("investorName", investorName);
                                    request.put("email", email);
                                    // The key here is mobileNo, with "+91" removed, where the
                                    // profile route sends the unchanged number under the same key.
                                    request.put("mobileNo", kotlin.text.StringsKt.replace(mobile, "+91", "", false));
                                    request.put("firstHolderPAN", pan);
                                    request.put("mobileRelation", mobileRelation);
                                    request.put("emailRelation", emailRelation);
                                    request.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity4.prefs));
                                    onBoardingActivity4.statusCode = kycStatus;
                                    // KycSubmitListener takes the typed values but neither the URL
                                    // nor the body, unlike the listeners of the other two routes.
                                    KycSubmitListener kycSubmitListener = new KycSubmitListener(onBoardingActivity4, kycStatus, investorName, email, mobile, pan, formattedDob);
                                    OnBoardingErrorListener onBoardingErrorListener = new OnBoardingErrorListener(onBoardingActivity4, 2);
                                    com.android.volley.Request onBoardingJsonRequest2 = new OnBoardingJsonRequest2(h3Url, request, onBoardingActivity4, kycSubmitListener, onBoardingErrorListener);
                                    onBoardingJsonRequest2.setRetryPolicy(new OnBoardingErrorHandler(onBoardingActivity4));
                                    com.android.volley.RequestQueue queue3 = MintUtils.getRequestQueue(onBoardingActivity4);
                                    onBoardingJsonRequest2.setShouldCache(false);
                                    queue3.add(onBoardingJsonRequest2);
                                } catch (Exception ignored) {
                                }
                            }
                            return;
                        }
                    } else {
                        // When the session is at step 0 the pending-text shortcut is skipped and
                        // the form is always validated and sent; the three exchange routes that
                        // follow match those of the branch above.
                        if (!panKycFragment.validateForm()) {
                            return;
                        }
                        binding = panKycFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String dob = binding.etDob.getText().toString();
                        DateFormat dobFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                        String formattedDob = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(dobFormat.parse(dob));
                        String platformType = SessionUtils.getSelectedExchange(panKycFragment.session);
                        if (Intrinsics.areEqual(platformType, "1")) {
                            OnBoardingActivity onBoardingActivity5 = panKycFragment.activity;
                            if (onBoardingActivity5 == null) {
                                return;
                            }
                            Intrinsics.checkNotNull(formattedDob);
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String investorName = String.valueOf(binding.etName.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String email = String.valueOf(binding.etEmail.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String pan = String.valueOf(binding.etPan.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String mobile = String.valueOf(binding.etMobile.getText());
                            String kycStatus = panKycFragment.pendingText;
                            Intrinsics.checkNotNull(emailRelation);
                            Intrinsics.checkNotNull(mobileRelation);
                            Intrinsics.checkNotNullParameter(kycStatus, "mKycStatus");
                            UserSession userSession18 = onBoardingActivity5.prefs;
                            Intrinsics.checkNotNull(userSession18);
                            if (MintUtils.isSessionInvalid(onBoardingActivity5, userSession18) || Intrinsics.areEqual(SessionUtils.getDemoFlag(onBoardingActivity5.prefs), "1")) {
                                return;
                            }
                            onBoardingActivity5.progressDialog.show(R.drawable.loader_saving, onBoardingActivity5, "Saving your Details...");
                            String domainName = onBoardingActivity5.domainName;
                            UserSession userSession19 = onBoardingActivity5.prefs;
                            Intrinsics.checkNotNull(userSession19);
                            String saveProfileUrl = androidx.activity.JoinAndInflateRoutines.concat("https://", domainName, userSession19.getApiPath(), ApiConstants.SAVE_PROFILE);
                            try {
                                JSONObject request = new JSONObject();
                                request.put("stepNo", 1);
                                request.put("taxStatusCode", "01");
                                request.put("taxStatusDescription", "Individual");
                                request.put("dob", formattedDob);
                                request.put("investorName", investorName);
                                request.put("email", email);
                                request.put("gender", "M");
                                request.put("mobileNo", mobile);
                                request.put("firstHolderPAN", pan);
                                request.put("isManageProfileSection", onBoardingActivity5.fromMpRoute);
                                request.put("mobileRelation", mobileRelation);
                                request.put("emailRelation", emailRelation);
                                request.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity5.prefs));
                                UserSession userSession20 = onBoardingActivity5.prefs;
                                if (userSession20 != null) {
                                    userSession20.setInvestorName(investorName);
                                }
                                onBoardingActivity5.statusCode = kycStatus;
                                IinCreateResponseListener iinCreateResponseListener2 = new IinCreateResponseListener(onBoardingActivity5, saveProfileUrl, request, kycStatus, investorName, email, mobile, pan, formattedDob);
                                OnBoardingErrorListenerAlt onBoardingErrorListenerAlt2 = new OnBoardingErrorListenerAlt(onBoardingActivity5, 0);
                                com.android.volley.Request onBoardingJsonRequest52 = new OnBoardingJsonRequest5(saveProfileUrl, request, onBoardingActivity5, iinCreateResponseListener2, onBoardingErrorListenerAlt2);
                                onBoardingJsonRequest52.setRetryPolicy(new OnBoardingErrorHandler(onBoardingActivity5));
                                com.android.volley.RequestQueue queue4 = MintUtils.getRequestQueue(onBoardingActivity5);
                                onBoardingJsonRequest52.setShouldCache(false);
                                queue4.add(onBoardingJsonRequest52);
                            } catch (Exception ignored) {
                            }
                            return;
                        } else if (Intrinsics.areEqual(platformType, "2")) {
                            OnBoardingActivity onBoardingActivity6 = panKycFragment.activity;
                            if (onBoardingActivity6 == null) {
                                return;
                            }
                            Intrinsics.checkNotNull(formattedDob);
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String investorName = String.valueOf(binding.etName.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String email = String.valueOf(binding.etEmail.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String pan = String.valueOf(binding.etPan.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String mobile = String.valueOf(binding.etMobile.getText());
                            String kycStatus = panKycFragment.pendingText;
                            String gender = panKycFragment.gender;
                            Intrinsics.checkNotNull(emailRelation);
                            Intrinsics.checkNotNull(mobileRelation);
                            Intrinsics.checkNotNullParameter(kycStatus, "mKycStatus");
                            Intrinsics.checkNotNullParameter(gender, "mGender");
                            UserSession userSession21 = onBoardingActivity6.prefs;
                            Intrinsics.checkNotNull(userSession21);
                            if (MintUtils.isSessionInvalid(onBoardingActivity6, userSession21) || Intrinsics.areEqual(SessionUtils.getDemoFlag(onBoardingActivity6.prefs), "1")) {
                                return;
                            }
                            onBoardingActivity6.progressDialog.show(R.drawable.loader_saving, onBoardingActivity6, "Saving your Details...");
                            ObjectRef uccUrlRef = new ObjectRef<>();
                            uccUrlRef.element = "";
                            UserSession userSession22 = onBoardingActivity6.prefs;
                            String host2;
                            String apiPath2;
                            String endpoint2;
                            StringBuilder sb2;
                            if (Intrinsics.areEqual(userSession22 != null ? userSession22.getUserType() : null, "broker")) {
                                host2 = onBoardingActivity6.domainName;
                                UserSession userSession23 = onBoardingActivity6.prefs;
                                Intrinsics.checkNotNull(userSession23);
                                apiPath2 = userSession23.getApiPath();
                                endpoint2 = ApiConstants.BROKER_SAVE_UCC;
                                sb2 = new StringBuilder();
                            } else {
                                host2 = onBoardingActivity6.domainName;
                                UserSession userSession24 = onBoardingActivity6.prefs;
                                Intrinsics.checkNotNull(userSession24);
                                apiPath2 = userSession24.getApiPath();
                                endpoint2 = ApiConstants.CLIENT_SAVE_UCC;
                                sb2 = new StringBuilder();
                            }
                            uccUrlRef.element = com.google.android.material.datepicker.BuilderHelper.appendToString(sb2, "https://", host2, apiPath2, endpoint2);
                            try {
                                JSONObject request = new JSONObject();
                                request.put("stepNo", 1);
                                request.put("taxStatusCode", "01");
                                request.put("dob", formattedDob);
                                request.put("investorName", investorName);
                                request.put("email", email);
                                request.put("gender", gender);
                                request.put("mobile", kotlin.text.StringsKt.replace(mobile, "+91", "", false));
                                request.put("firstHolderPAN", pan);
                                request.put("isManageProfileSection", onBoardingActivity6.fromMpRoute);
                                request.put("mobileDeclarationFlag", mobileRelation);
                                request.put("emailDeclarationFlag", emailRelation);
                                UserSession userSession25 = onBoardingActivity6.prefs;
                                if (!Intrinsics.areEqual(userSession25 != null ? userSession25.getUserType() : null, "broker")) {
                                    request.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity6.prefs));
                                }
                                UserSession userSession26 = onBoardingActivity6.prefs;
                                if (userSession26 != null) {
                                    userSession26.setInvestorName(investorName);
                                }
                                String statusCode = onBoardingActivity6.statusCode = kycStatus;
                                KycSubmitListener2 kycSubmitListener22 = new KycSubmitListener2(onBoardingActivity6, uccUrlRef, request, investorName, email, mobile, pan, formattedDob, statusCode);
                                OnBoardingErrorListenerNoFlags onBoardingErrorListenerNoFlags2 = new OnBoardingErrorListenerNoFlags(onBoardingActivity6, 2);
                                com.android.volley.Request onBoardingJsonRequest3 = new OnBoardingJsonRequest(uccUrlRef, request, onBoardingActivity6, kycSubmitListener22, onBoardingErrorListenerNoFlags2);
                                onBoardingJsonRequest3.setRetryPolicy(new OnBoardingLoginHandler(onBoardingActivity6));
                                com.android.volley.RequestQueue queue5 = MintUtils.getRequestQueue(onBoardingActivity6);
                                onBoardingJsonRequest3.setShouldCache(false);
                                queue5.add(onBoardingJsonRequest3);
                            } catch (Exception ignored) {
                            }
                            return;
                        } else {
                            OnBoardingActivity onBoardingActivity7 = panKycFragment.activity;
                            if (onBoardingActivity7 == null) {
                                return;
                            }
                            Intrinsics.checkNotNull(formattedDob);
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String investorName = String.valueOf(binding.etName.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String email = String.valueOf(binding.etEmail.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String pan = String.valueOf(binding.etPan.getText());
                            binding = panKycFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String mobile = String.valueOf(binding.etMobile.getText());
                            String kycStatus = panKycFragment.pendingText;
                            Intrinsics.checkNotNull(emailRelation);
                            Intrinsics.checkNotNull(mobileRelation);
                            Intrinsics.checkNotNullParameter(kycStatus, "mKycStatus");
                            UserSession userSession27 = onBoardingActivity7.prefs;
                            Intrinsics.checkNotNull(userSession27);
                            if (!MintUtils.isSessionInvalid(onBoardingActivity7, userSession27) && !Intrinsics.areEqual(SessionUtils.getDemoFlag(onBoardingActivity7.prefs), "1")) {
                                onBoardingActivity7.progressDialog.show(R.drawable.loader_saving, onBoardingActivity7, "Saving your Details...");
                                String domainName = onBoardingActivity7.domainName;
                                UserSession userSession28 = onBoardingActivity7.prefs;
                                Intrinsics.checkNotNull(userSession28);
                                String saveIinDetailsUrl = androidx.activity.JoinAndInflateRoutines.concat("https://", domainName, userSession28.getApiPath(), ApiConstants.SAVE_IIN_DETAILS);
                                try {
                                    JSONObject request = new JSONObject();
                                    request.put("stepNo", 1);
                                    request.put("taxStatusCode", "RI");
                                    request.put("dob", formattedDob);
                                    request.put("investorName", investorName);
                                    request.put("email", email);
                                    request.put("mobileNo", kotlin.text.StringsKt.replace(mobile, "+91", "", false));
                                    request.put("firstHolderPAN", pan);
                                    request.put("mobileRelation", mobileRelation);
                                    request.put("emailRelation", emailRelation);
                                    request.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity7.prefs));
                                    onBoardingActivity7.statusCode = kycStatus;
                                    KycSubmitListener kycSubmitListener2 = new KycSubmitListener(onBoardingActivity7, kycStatus, investorName, email, mobile, pan, formattedDob);
                                    OnBoardingErrorListener onBoardingErrorListener2 = new OnBoardingErrorListener(onBoardingActivity7, 2);
                                    com.android.volley.Request onBoardingJsonRequest22 = new OnBoardingJsonRequest2(saveIinDetailsUrl, request, onBoardingActivity7, kycSubmitListener2, onBoardingErrorListener2);
                                    onBoardingJsonRequest22.setRetryPolicy(new OnBoardingErrorHandler(onBoardingActivity7));
                                    com.android.volley.RequestQueue queue6 = MintUtils.getRequestQueue(onBoardingActivity7);
                                    onBoardingJsonRequest22.setShouldCache(false);
                                    queue6.add(onBoardingJsonRequest22);
                                } catch (Exception ignored) {
                                }
                            }
                            return;
                        }
                    }
                }
                // Turns the personal-info form into edit mode: four inputs are enabled, the edit
                // button is removed from layout, and the session's edit mode is set to 1.
                case 14: {
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.owner;
                    Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                    AccountFormBinding3 accountFormBinding3 = personalInfoFragment.binding;
                    if (accountFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding is read again before each input, so a binding cleared partway
                    // through throws UninitializedPropertyAccessException at that point.
                    accountFormBinding3.inputName.setEnabled(true);
                    accountFormBinding3 = personalInfoFragment.binding;
                    if (accountFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    accountFormBinding3.inputEmail.setEnabled(true);
                    accountFormBinding3 = personalInfoFragment.binding;
                    if (accountFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    accountFormBinding3.inputMobile.setEnabled(true);
                    accountFormBinding3 = personalInfoFragment.binding;
                    if (accountFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    accountFormBinding3.inputDob.setEnabled(true);
                    accountFormBinding3 = personalInfoFragment.binding;
                    if (accountFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // GONE also frees the button's layout space, so the button cannot be pressed
                    // again until other code makes it visible.
                    accountFormBinding3.btnEdit.setVisibility(View.GONE);
                    UserSession userSession29 = personalInfoFragment.session;
                    if (userSession29 != null) {
                        // Without a session the fields still become editable, but edit mode is not
                        // recorded.
                        userSession29.setEditMode(1);
                    }
                    return;
                }
                // Shows or hides the nominee details section to match the add-nominee checkbox,
                // clearing any earlier nominee error first.
                case 15: {
                    NomineeFragment nomineeFragment = (NomineeFragment) this.owner;
                    Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                    FilterFormBinding filterFormBinding = nomineeFragment.binding;
                    if (filterFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The error text is cleared on every toggle, so a message from an earlier
                    // submit does not stay visible after the box changes.
                    filterFormBinding.tvNomineeError.setText("");
                    filterFormBinding = nomineeFragment.binding;
                    if (filterFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean checked = filterFormBinding.cbAddNominee.isChecked();
                    filterFormBinding = nomineeFragment.binding;
                    View detailsView;
                    // Checked leaves i at VISIBLE and unchecked sets GONE, so the details
                    // section follows the checkbox.
                    if (checked) {
                        if (filterFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        detailsView = filterFormBinding.llNomineeDetails;
                    } else {
                        if (filterFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        detailsView = filterFormBinding.llNomineeDetails;
                        i = 8;
                    }
                    // setVisibility gets 0 for checked and 8 for unchecked, which are the
                    // framework values VISIBLE and GONE.
                    detailsView.setVisibility(i);
                    return;
                }
                // Bank details have their own method because of their length; it reads owner as a
                // BankDetailFragment just as the other cases read theirs.
                case 16:
                    submitBankDetails();
                    return;
                // Submits the FATCA step with three flags, whose pattern depends on which PANs are
                // present. A PAN counts as present when it is non-empty and not the text "null".
                case 17: {
                    FatcaFragment fatcaFragment = (FatcaFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                    // With neither PAN present, the flags are (true, false, false).
                    if ((fatcaFragment.pan1.length() != 0 && !Intrinsics.areEqual(fatcaFragment.pan1, "null"))
                            || (fatcaFragment.pan2.length() != 0 && !Intrinsics.areEqual(fatcaFragment.pan2, "null"))) {
                        // With pan2 present the flags are (false, false, true); with only pan1
                        // present they are (false, true, false).
                        if ((fatcaFragment.pan1.length() == 0 && Intrinsics.areEqual(fatcaFragment.pan1, "null"))
                                || (fatcaFragment.pan2.length() != 0 && !Intrinsics.areEqual(fatcaFragment.pan2, "null"))) {
                            // In every branch the flag pattern is the same, and only the callee
                            // changes: taxResidenceFlag "Y", compared ignoring case, calls
                            // validateAndSave, any other value calls submitTaxDetails.
                            if (kotlin.text.StringsKt.equals(fatcaFragment.taxResidenceFlag, "Y", true)) {
                                fatcaFragment.validateAndSave(false, false, true);
                            } else {
                                fatcaFragment.submitTaxDetails(false, false, true);
                            }
                        } else if (kotlin.text.StringsKt.equals(fatcaFragment.taxResidenceFlag, "Y", true)) {
                            fatcaFragment.validateAndSave(false, true, false);
                        } else {
                            fatcaFragment.submitTaxDetails(false, true, false);
                        }
                    } else if (kotlin.text.StringsKt.equals(fatcaFragment.taxResidenceFlag, "Y", true)) {
                        fatcaFragment.validateAndSave(true, false, false);
                    } else {
                        fatcaFragment.submitTaxDetails(true, false, false);
                    }
                    return;
                }
                // Closes the video KYC screen through finish, which hands any result already set
                // on the activity back to its caller.
                case 18: {
                    VideoKycActivity videoKycActivity = (VideoKycActivity) this.owner;
                    Intrinsics.checkNotNullParameter(videoKycActivity, "this$0");
                    videoKycActivity.finish();
                    return;
                }
                // Uses the activity's own back handling instead of finish, so any back logic it
                // overrides also runs.
                case 19: {
                    RiskProfileActivity riskProfileActivity = (RiskProfileActivity) this.owner;
                    Intrinsics.checkNotNullParameter(riskProfileActivity, "this$0");
                    riskProfileActivity.onBackPressed();
                    return;
                }
                // Adds a favourite fund with mode 1 and the activity's emptyObject; what those
                // arguments mean is decided inside addFavoriteFund.
                case 20: {
                    ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) this.owner;
                    Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
                    manageFundPickActivity.addFavoriteFund(1, manageFundPickActivity.emptyObject);
                    return;
                }
                // Forwards the ClickAction's stored item to its stored listener; this class adds
                // no logic of its own.
                case 21: {
                    ClickAction clickAction = (ClickAction) this.owner;
                    Intrinsics.checkNotNullParameter(clickAction, "this$0");
                    clickAction.listener.onItemClick(clickAction.item);
                    return;
                }
                // Clears the FD filter form and refreshes the list with no filters applied: three
                // search fields are emptied, filters are reset, the home fragment reapplies
                // filtering, the dialog is hidden and the active tab is reselected.
                case 22: {
                    FdFilterFragment fdFilterFragment = (FdFilterFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fdFilterFragment, "this$0");
                    FormContentBinding formContentBinding = fdFilterFragment.binding;
                    if (formContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView = formContentBinding.acSearchScheme;
                    Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acSearchScheme");
                    // clearText is applied to each of the three fields in turn, and the binding is
                    // reread before each one.
                    fdFilterFragment.clearText(autoCompleteTextView);
                    formContentBinding = fdFilterFragment.binding;
                    if (formContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView2 = formContentBinding.acScrip;
                    Intrinsics.checkNotNullExpressionValue(autoCompleteTextView2, "acScrip");
                    fdFilterFragment.clearText(autoCompleteTextView2);
                    formContentBinding = fdFilterFragment.binding;
                    if (formContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView3 = formContentBinding.acSelectMember;
                    Intrinsics.checkNotNullExpressionValue(autoCompleteTextView3, "acSelectMember");
                    fdFilterFragment.clearText(autoCompleteTextView3);
                    // resetFilters runs before applyFilter so that the home fragment applies the
                    // cleared state and not the old one.
                    fdFilterFragment.resetFilters();
                    TransactionHomeFragment transactionHomeFragment = fdFilterFragment.transactionHomeFrag;
                    if (transactionHomeFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("transactionHomeFrag");
                        throw null;
                    }
                    // transactionHomeFrag must be set before the filter is used; if it is not,
                    // UninitializedPropertyAccessException is thrown here, after the fields and
                    // filters have already been cleared.
                    transactionHomeFragment.applyFilter();
                    // The dialog is hidden, not dismissed, so it can be shown again with its views
                    // still in place.
                    fdFilterFragment.getFilterDialog().hide();
                    // Only tab values 1 and 2 reselect a tab view; any other value leaves the tab
                    // state untouched.
                    int selectedTab = fdFilterFragment.selectedTab;
                    if (selectedTab != 1) {
                        if (selectedTab == 2) {
                            fdFilterFragment.selectSecondTab(fdFilterFragment.secondTabView);
                        }
                    } else {
                        fdFilterFragment.selectFirstTab(fdFilterFragment.firstTabView);
                    }
                    return;
                }
                // Reached for every kind outside 0 to 22, and calls configureInput on the
                // PanTextWatcher.
                default: {
                    PanTextWatcher panTextWatcher = (PanTextWatcher) this.owner;
                    Intrinsics.checkNotNullParameter(panTextWatcher, "this$0");
                    panTextWatcher.configureInput();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler's
            // flow checks, and the original Throwable is what the caller receives.
            throw rethrow(thrown);
        }
    }

    /**
     * Validates and saves onboarding bank details. Outside step 3 it only moves the flow on; at
     * step 3 a mandate path (noFlag "Y") checks IFSC, account, amount and end date before saving
     * with mandate fields, while the plain path checks IFSC and account and saves by exchange.
     */
    private final void submitBankDetails() {
        try {
            BankDetailFragment bankDetailFragment = (BankDetailFragment) this.owner;
            Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");
            UserSession userSession = bankDetailFragment.user;
            BankDetailsBinding3 binding;
            // A null user or any step other than 3 sends onResult(4, arguments) to the onboarding
            // activity and validates nothing.
            if (!(userSession != null && userSession.getCurrentStep() == 3)) {
                OnBoardingActivity onBoardingActivity = bankDetailFragment.fragmentChangeListener;
                if (onBoardingActivity != null) {
                    onBoardingActivity.onResult(4, bankDetailFragment.getArguments());
                }
            } else if (kotlin.text.StringsKt.equals(bankDetailFragment.noFlag, "Y", true)) {
                binding = bankDetailFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A blank IFSC on the mandate path skips all checks below and falls through to
                // showEmptyIfscError at the end of this branch.
                if (!TextFormatter.isTextEqual(binding.etIfscCode, "")) {
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = binding.etIfscCode.getText();
                    Intrinsics.checkNotNull(text);
                    String ifscCode = text.toString();
                    // Any lowercase character fails the check, e.g. "abcd0123456" fails at index
                    // 0, while digits and uppercase pass; the text is scanned a second time below
                    // before the length check.
                    boolean hasLowerCase = false;
                    for (int index = 0; index < ifscCode.length(); index++) {
                        if (Character.isLowerCase(ifscCode.charAt(index))) {
                            hasLowerCase = true;
                            break;
                        }
                    }
                    BankDetailsBinding3 errorBinding;
                    if (!hasLowerCase) {
                        binding = bankDetailFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text2 = binding.etIfscCode.getText();
                        Intrinsics.checkNotNull(text2);
                        String ifscCodeText = text2.toString();
                        // A lowercase result on this second read ends in the same capital-letters
                        // error as the first scan.
                        boolean hasLowerCase2 = false;
                        for (int index = 0; index < ifscCodeText.length(); index++) {
                            if (Character.isLowerCase(ifscCodeText.charAt(index))) {
                                hasLowerCase2 = true;
                                break;
                            }
                        }
                        binding = bankDetailFragment.binding;
                        if (!hasLowerCase2) {
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The IFSC must be exactly 11 characters long: "ABCD0123456" passes,
                            // while 10 or 12 characters show the invalid-IFSC error.
                            if (String.valueOf(binding.etIfscCode.getText()).length() != 11) {
                                bankDetailFragment.showInvalidIfscError();
                                return;
                            }
                            binding = bankDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // An empty account number stops the save with the account error; no
                            // further format check is made on it.
                            if (TextFormatter.isTextEqual(binding.etAccountNo, "")) {
                                bankDetailFragment.showAccountNoError();
                                return;
                            }
                            binding = bankDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A mandate amount that is empty or exactly "0" jumps to the amount
                            // error below; text such as "00" is not equal to "0" and passes this
                            // check.
                            if (!TextFormatter.isTextEqual(binding.layoutMandate.etEnchAmount, "")) {
                                binding = bankDetailFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (!TextFormatter.isTextEqual(binding.layoutMandate.etEnchAmount, "0")) {
                                    binding = bankDetailFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The end date is required only when the cbIsPeAmount box is
                                    // unchecked; when it is checked the empty-date check is
                                    // skipped.
                                    if (!binding.layoutMandate.cbIsPeAmount.isChecked()) {
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(String.valueOf(binding.layoutMandate.etEndDate.getText()), "")) {
                                            binding = bankDetailFragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.layoutMandate.tvEndDateError.setText(bankDetailFragment.getResources().getString(R.string.empty_end_date));
                                            binding = bankDetailFragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Only the relevant error is shown. The
                                            // others are set to INVISIBLE, which hides them
                                            // but keeps their layout space.
                                            binding.layoutMandate.tvEndDateError.setVisibility(View.VISIBLE);
                                            binding = bankDetailFragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.tvIfscError.setVisibility(View.INVISIBLE);
                                            binding = bankDetailFragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.tvAccountNoError.setVisibility(View.INVISIBLE);
                                            binding = bankDetailFragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.layoutMandate.tvAmountError.setVisibility(View.INVISIBLE);
                                            return;
                                        }
                                    }
                                    // Exchange "1" builds bank1 with trimmed bank info, the IFSC
                                    // under "ifscCode", a fixed proof-of-account text, and the
                                    // mandate's holder names, amount and dates.
                                    if (Intrinsics.areEqual(SessionUtils.getSelectedExchange(bankDetailFragment.user), "1")) {
                                        JSONObject request = new JSONObject();
                                        JSONObject bank = new JSONObject();
                                        bank.put("accountType", bankDetailFragment.accountType);
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The account number and the bank info texts are passed
                                        // through StringsKt.trim before toString.
                                        bank.put("accountNo", kotlin.text.StringsKt.trim(String.valueOf(binding.etAccountNo.getText())).toString());
                                        bank.put("defaultBankFlag", "Y");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bank.put("bankName", kotlin.text.StringsKt.trim(binding.layoutBankInfo.tvBankName.getText().toString()).toString());
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.etIfscCode, bank, "ifscCode");
                                        bank.put("bankCode", bankDetailFragment.productCode);
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bank.put("branchName", kotlin.text.StringsKt.trim(binding.layoutBankInfo.tvBranchName.getText().toString()).toString());
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bank.put("bankAddr", kotlin.text.StringsKt.trim(binding.layoutBankInfo.tvBankAddress.getText().toString()).toString());
                                        // proofOfAccount is a fixed text in every request sent by
                                        // this path.
                                        bank.put("proofOfAccount", "Original cancelled cheque");
                                        // createMandate carries noFlag and uc carries yesFlag,
                                        // both taken unchanged from the fragment.
                                        bank.put("createMandate", bankDetailFragment.noFlag);
                                        bank.put("uc", bankDetailFragment.yesFlag);
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.layoutMandate.etHolderName, bank, "bankHolderName");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // amount stores the Editable itself rather than a String;
                                        // JSONObject turns it into text when the body is
                                        // serialized.
                                        bank.put("amount", binding.layoutMandate.etEnchAmount.getText());
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.layoutMandate.etHolderName1, bank, "bankHolderName1");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.layoutMandate.etHolderName2, bank, "bankHolderName2");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String startDateText = String.valueOf(binding.layoutMandate.etStartDate.getText());
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String endDateText = String.valueOf(binding.layoutMandate.etEndDate.getText());
                                        // Both mandate dates go from dd-MM-yyyy to yyyy-MM-dd;
                                        // "01-04-2030" becomes "2030-04-01". Text that fails to
                                        // parse throws ParseException, which leaves through
                                        // rethrow with nothing saved.
                                        DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                                        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                                        String fromDate = simpleDateFormat2.format(simpleDateFormat.parse(startDateText));
                                        String toDate = simpleDateFormat2.format(simpleDateFormat.parse(endDateText));
                                        bank.put("fromDate", fromDate);
                                        bank.put("toDate", toDate);
                                        request.put("bank1", bank);
                                        OnBoardingActivity onBoardingActivity2 = bankDetailFragment.fragmentChangeListener;
                                        if (onBoardingActivity2 != null) {
                                            // Saving is handed to the onboarding activity with
                                            // customerId; with no activity attached the built
                                            // request is dropped silently.
                                            onBoardingActivity2.saveBankDetails(bankDetailFragment.customerId, request);
                                        }
                                        return;
                                    }
                                    // Platform "2" takes the bank name the IFSC look-up shows,
                                    // sends the IFSC under "neftOrIfscCode", and adds display
                                    // labels. The save goes through saveBankDetailsByUccId.
                                    if (Intrinsics.areEqual(SessionUtils.getSelectedExchange(bankDetailFragment.user), "2")) {
                                        JSONObject request = new JSONObject();
                                        JSONObject bank = new JSONObject();
                                        bank.put("accountType", bankDetailFragment.accountType);
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bank.put("accountNo", kotlin.text.StringsKt.trim(String.valueOf(binding.etAccountNo.getText())).toString());
                                        bank.put("defaultBankFlag", "Y");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.layoutBankInfo.tvBankName, bank, "bankName");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.etIfscCode, bank, "neftOrIfscCode");
                                        bank.put("createMandate", bankDetailFragment.noFlag);
                                        bank.put("uc", bankDetailFragment.yesFlag);
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.layoutMandate.etHolderName, bank, "bankHolderName");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bank.put("amount", binding.layoutMandate.etEnchAmount.getText());
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.layoutMandate.etHolderName1, bank, "bankHolderName1");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        android.support.v4.media.JsonHelper.putText(binding.layoutMandate.etHolderName2, bank, "bankHolderName2");
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String startDateText = String.valueOf(binding.layoutMandate.etStartDate.getText());
                                        binding = bankDetailFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String endDateText = String.valueOf(binding.layoutMandate.etEndDate.getText());
                                        DateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                                        DateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                                        String fromDate = simpleDateFormat4.format(simpleDateFormat3.parse(startDateText));
                                        String toDate = simpleDateFormat4.format(simpleDateFormat3.parse(endDateText));
                                        bank.put("fromDate", fromDate);
                                        bank.put("toDate", toDate);
                                        bank.put("accountTypeLabel", bankDetailFragment.savingLabel);
                                        bank.put("createMandateLabel", bankDetailFragment.noLabel);
                                        request.put("bank1", bank);
                                        OnBoardingActivity onBoardingActivity3 = bankDetailFragment.fragmentChangeListener;
                                        if (onBoardingActivity3 != null) {
                                            onBoardingActivity3.saveBankDetailsByUccId(bankDetailFragment.customerId, request);
                                        }
                                        return;
                                    }
                                    // On the mandate path, exchanges other than "1" and "2" return
                                    // here without saving or showing anything.
                                    return;
                                }
                            }
                            // Mandate amount is empty or zero
                            binding = bankDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.layoutMandate.tvAmountError.setText(bankDetailFragment.getResources().getString(R.string.error_empty_amount));
                            binding = bankDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.layoutMandate.tvAmountError.setVisibility(View.VISIBLE);
                            binding = bankDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvIfscError.setVisibility(View.INVISIBLE);
                            binding = bankDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvAccountNoError.setVisibility(View.INVISIBLE);
                            binding = bankDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.layoutMandate.tvEndDateError.setVisibility(View.INVISIBLE);
                            return;
                        }
                        // This point is reached only when the second scan found a lowercase
                        // character; the error text is set, and it is made visible after the
                        // if-else.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvIfscError.setText(bankDetailFragment.getString(R.string.ifsc_code_can_contain_only_capital_letters));
                        errorBinding = bankDetailFragment.binding;
                        if (errorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        binding = bankDetailFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvIfscError.setText(bankDetailFragment.getString(R.string.ifsc_code_can_contain_only_capital_letters));
                        errorBinding = bankDetailFragment.binding;
                        if (errorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Both lowercase outcomes share this line, which makes the capital-letters
                    // IFSC error visible.
                    errorBinding.tvIfscError.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached only when the mandate path found the IFSC empty.
                bankDetailFragment.showEmptyIfscError();
            } else {
                // The plain path, used when noFlag is not "Y", runs IFSC, length and account
                // checks in that order, each with its own error method, and has no lowercase
                // check.
                binding = bankDetailFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (TextFormatter.isTextEqual(binding.etIfscCode, "")) {
                    bankDetailFragment.showEmptyIfscError();
                    return;
                }
                binding = bankDetailFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As on the mandate path, exactly 11 characters are required, counted on the raw
                // text without trimming.
                if (String.valueOf(binding.etIfscCode.getText()).length() != 11) {
                    bankDetailFragment.showInvalidIfscError();
                    return;
                }
                binding = bankDetailFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (TextFormatter.isTextEqual(binding.etAccountNo, "")) {
                    bankDetailFragment.showAccountNoError();
                    return;
                }
                JSONObject bank = new JSONObject();
                // bank holds the bank fields. Platforms "1" and "2" wrap it under "bank1",
                // and other platforms put it into a "banks" array.
                String platformType = SessionUtils.getSelectedExchange(bankDetailFragment.user);
                // Exchange "1" sends bank1 with trimmed bank info, the IFSC under "ifscCode", the
                // bank code and createMandate, but no mandate fields and no uc.
                if (Intrinsics.areEqual(platformType, "1")) {
                    JSONObject request = new JSONObject();
                    bank.put("accountType", bankDetailFragment.accountType);
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bank.put("accountNo", kotlin.text.StringsKt.trim(String.valueOf(binding.etAccountNo.getText())).toString());
                    bank.put("defaultBankFlag", "Y");
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bank.put("bankName", kotlin.text.StringsKt.trim(binding.layoutBankInfo.tvBankName.getText().toString()).toString());
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    android.support.v4.media.JsonHelper.putText(binding.etIfscCode, bank, "ifscCode");
                    bank.put("bankCode", bankDetailFragment.productCode);
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bank.put("branchName", kotlin.text.StringsKt.trim(binding.layoutBankInfo.tvBranchName.getText().toString()).toString());
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bank.put("bankAddr", kotlin.text.StringsKt.trim(binding.layoutBankInfo.tvBankAddress.getText().toString()).toString());
                    bank.put("proofOfAccount", "Original cancelled cheque");
                    bank.put("createMandate", bankDetailFragment.noFlag);
                    request.put("bank1", bank);
                    OnBoardingActivity onBoardingActivity4 = bankDetailFragment.fragmentChangeListener;
                    if (onBoardingActivity4 != null) {
                        onBoardingActivity4.saveBankDetails(bankDetailFragment.customerId, request);
                    }
                } else if (Intrinsics.areEqual(platformType, "2")) {
                    JSONObject request = new JSONObject();
                    bank.put("accountType", bankDetailFragment.accountType);
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bank.put("accountNo", kotlin.text.StringsKt.trim(String.valueOf(binding.etAccountNo.getText())).toString());
                    bank.put("defaultBankFlag", "Y");
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    android.support.v4.media.JsonHelper.putText(binding.layoutBankInfo.tvBankName, bank, "bankName");
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    android.support.v4.media.JsonHelper.putText(binding.etIfscCode, bank, "neftOrIfscCode");
                    bank.put("createMandate", bankDetailFragment.noFlag);
                    bank.put("accountTypeLabel", bankDetailFragment.savingLabel);
                    bank.put("createMandateLabel", bankDetailFragment.noLabel);
                    request.put("bank1", bank);
                    OnBoardingActivity onBoardingActivity5 = bankDetailFragment.fragmentChangeListener;
                    if (onBoardingActivity5 != null) {
                        onBoardingActivity5.saveBankDetailsByUccId(bankDetailFragment.customerId, request);
                    }
                } else {
                    // Other exchanges send a one-entry "banks" array with different key names
                    // (accType, accNo, defaultAccountFlag) and save through the SAVE_IIN_DETAILS
                    // endpoint directly instead of through an activity save method.
                    JSONArray banks = new JSONArray();
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    android.support.v4.media.JsonHelper.putText(binding.etIfscCode, bank, "ifscCode");
                    bank.put("bankCode", bankDetailFragment.productCode);
                    bank.put("accType", bankDetailFragment.accountType);
                    binding = bankDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bank.put("accNo", kotlin.text.StringsKt.trim(String.valueOf(binding.etAccountNo.getText())).toString());
                    bank.put("defaultAccountFlag", "Y");
                    // micrCode takes the fragment's ifscValue and bankName takes branchCode,
                    // unchanged; the keys and fields are paired exactly as written.
                    bank.put("micrCode", bankDetailFragment.ifscValue);
                    // proofType must be a decimal integer string; otherwise NumberFormatException
                    // is thrown before any request is built and leaves through rethrow.
                    bank.put("proof", Integer.parseInt(bankDetailFragment.proofType));
                    bank.put("bankName", bankDetailFragment.branchCode);
                    banks.put(bank);
                    OnBoardingActivity onBoardingActivity6 = bankDetailFragment.fragmentChangeListener;
                    if (onBoardingActivity6 != null) {
                        String uccId = bankDetailFragment.customerId;
                        Intrinsics.checkNotNullParameter(uccId, "mUccId");
                        UserSession userSession2 = onBoardingActivity6.prefs;
                        Intrinsics.checkNotNull(userSession2);
                        // Like the KYC routes, this save is skipped without a message when the
                        // session is invalid or the demo flag is "1".
                        if (!MintUtils.isSessionInvalid(onBoardingActivity6, userSession2) && !Intrinsics.areEqual(SessionUtils.getDemoFlag(onBoardingActivity6.prefs), "1")) {
                            onBoardingActivity6.progressDialog.show(R.drawable.loader_saving, onBoardingActivity6, "Saving your Bank details...");
                            String domainName = onBoardingActivity6.domainName;
                            UserSession userSession3 = onBoardingActivity6.prefs;
                            Intrinsics.checkNotNull(userSession3);
                            String saveIinDetailsUrl = androidx.activity.JoinAndInflateRoutines.concat("https://", domainName, userSession3.getApiPath(), ApiConstants.SAVE_IIN_DETAILS);
                            try {
                                JSONObject request = new JSONObject();
                                // stepNo 4 marks this as the bank step on the server side; the KYC
                                // routes send 1.
                                request.put("stepNo", 4);
                                // Falls back to the investor id when no UCC id is set
                                if (TextUtils.isEmpty(uccId)) {
                                    uccId = onBoardingActivity6.mIInid;
                                    if (uccId == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mIInid");
                                        throw null;
                                    }
                                }
                                // canid is the UCC id when one is set, or else the activity's
                                // mIInid; an empty customerId with an unset mIInid throws, and the
                                // inner catch swallows it, leaving the progress dialog shown.
                                request.put("canid", uccId);
                                request.put("banks", banks);
                                request.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity6.prefs));
                                // The response goes to CallbackDispatcher kind 20 bound to the
                                // activity, and errors go to the error listener with code 3.
                                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(20, onBoardingActivity6);
                                OnBoardingErrorListenerAlt onBoardingErrorListenerAlt = new OnBoardingErrorListenerAlt(onBoardingActivity6, 3);
                                com.android.volley.Request onBoardingJsonRequest1 = new OnBoardingJsonRequest1(saveIinDetailsUrl, request, onBoardingActivity6, callbackDispatcher, onBoardingErrorListenerAlt);
                                onBoardingJsonRequest1.setRetryPolicy(new OnBoardingErrorHandler(onBoardingActivity6));
                                com.android.volley.RequestQueue queue = MintUtils.getRequestQueue(onBoardingActivity6);
                                onBoardingJsonRequest1.setShouldCache(false);
                                queue.add(onBoardingJsonRequest1);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Same pass-through as in onClick, so ParseException, NumberFormatException and the
            // others reach the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and not enforced at runtime, so any Throwable, checked or
        // not, is thrown as it is, and callers need not declare checked exceptions.
        throw (T) thrown;
    }
}
