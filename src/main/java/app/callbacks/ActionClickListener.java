/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * integer case id and a target object, and onClick switches on that id, casts the target to the
 * screen class the branch expects, and calls into that screen. Ids 0 to 23 each handle one screen,
 * and any other id falls to the default branch, which treats the target as a ShareBondsFragment.
 * Most branches read the screen's binding first and throw UninitializedPropertyAccessException
 * through the Kotlin intrinsics when it is null. No state is shared between branches beyond the
 * two final fields, so one instance can handle any number of clicks.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.OrderStatusAdapter;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.utils.signature.SignatureView;

import java.util.ArrayList;
import java.util.Calendar;

import app.callback3.ApiResponseHandler;
import app.dialog.CallbackDispatcher;

import peltaren.CasArnListFragment;
import peltaren.FragSessionExpiredCallback;
import peltaren.SchemeMappingFragment2;
import peltaren.ShowErrorCallback;
import peltaren.ShowProgressCallback;
import peltaren.StepNoResponseCallback;

import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.AppUtils;
import app.core.UserSession;

import app.databinding.ChequeBindingBase;
import databinding.FilterSheetBinding;
import app.databinding.FormCheckBoxBinding;
import app.databinding.FormContentBinding;
import app.databinding.PinEntryBinding2;
import app.databinding.SchemeBaseBinding;
import app.databinding.SchemeFormBinding;
import app.databinding.SignatureBinding4;

import app.transactions.filter.FdFilterFragment;

import network.ApiClient;

import app.onboarding.DatePickerListener;
import app.onboarding.FatcaFragment;
import app.onboarding.NomineeFragment;
import app.onboarding.PersonalInfoFragment;

import app.lorvabex.clicks.BseOrderOtpFragment;
import app.payment.PaymentModeFragment;

import app.clicks.SipPurchaseFragment2;

import session.SessionUtils;

import app.velvozo.VelvoZoFilterSheet;

import app.fixeddeposit.AddTransactionFragment;
import app.fixeddeposit.ShareBondsFragment;

import upload.MultipartUploadRequest;
import lorvabex.client.bank.UploadRetryPolicy;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Click listener shared by several screens; {@code caseId} selects which action runs on {@code target}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; it alone picks the switch branch, and a value outside 0 to 23
     * runs the ShareBondsFragment branch.
     */
    public final int caseId;
    /**
     * Screen the chosen branch casts to its own type, so a target of another class than the one
     * its case id expects fails with ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Stores the pair as given, without checking that the target suits the case id.
     */
    public ActionClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Local copy of the field used only as the switch selector.
        int caseId = this.caseId;
        // Scratch value reused by two branches: case 8 treats 1 as all storage permissions
        // granted, and case 9 overwrites it with the next intro page index.
        int i = 1;
        switch (caseId) {
            case 0:
                ((ListFragment) this.target).clientActivity.openFragment(39, null);
                return;
            case 1:
                // Reacts to a tap on the second payment checkbox; when it ends up checked, the
                // first and third are unchecked so one mode stays selected, and net banking is
                // chosen.
                PaymentModeFragment paymentModeFragment = (PaymentModeFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentModeFragment, "this$0");
                FormCheckBoxBinding formCheckBoxBinding = paymentModeFragment.binding;
                // Each read of the binding is checked again because the field may be null; a null
                // binding throws rather than skipping the click.
                if (formCheckBoxBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (formCheckBoxBinding.checkBoxSecond.isChecked()) {
                    FormCheckBoxBinding formCheckBoxBinding2 = paymentModeFragment.binding;
                    if (formCheckBoxBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formCheckBoxBinding2.checkBoxThird.setChecked(false);
                    FormCheckBoxBinding formCheckBoxBinding3 = paymentModeFragment.binding;
                    if (formCheckBoxBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formCheckBoxBinding3.checkBoxFirst.setChecked(false);
                    paymentModeFragment.selectPaymentMode("netBanking");
                    return;
                } else {
                    return;
                }
            case 2:
                // OTP submit: the keyboard is hidden first, then the PIN is read, validated and
                // passed on through the fragment's result callback.
                BseOrderOtpFragment bseOrderOtpFragment = (BseOrderOtpFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseOrderOtpFragment, "this$0");
                FragmentActivity activity = bseOrderOtpFragment.requireActivity();
                PinEntryBinding2 pinEntryBinding2 = bseOrderOtpFragment.binding;
                if (pinEntryBinding2 != null) {
                    Button button = pinEntryBinding2.btnVerifySms;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btnVerifySms");
                    AppUtils.hideKeyboard(activity, button);
                    PinEntryBinding2 pinEntryBinding22 = bseOrderOtpFragment.binding;
                    if (pinEntryBinding22 != null) {
                        String pin = kotlin.text.StringsKt.trim(pinEntryBinding22.pinEntryView.getText().toString()).toString();
                        // The PIN is trimmed before the check, so " 123456 " passes with six
                        // characters, while "12345" or blank input shows the enter-OTP toast and
                        // stops.
                        if (TextUtils.isEmpty(pin) || pin.length() < 6) {
                            DateUtilsKt.showFragmentToast(bseOrderOtpFragment, bseOrderOtpFragment.getString(R.string.txt_please_enter_otp));
                            return;
                        }
                        // The bundle carries the token from extraInfo, the provisional order id
                        // and the OTP; the fragment's result callback receives it, and with no
                        // callback set the click ends here.
                        BaseBundle bundle = com.google.android.material.datepicker.BundleAndTextHelper.bundleOf("token", bseOrderOtpFragment.extraInfo);
                        bundle.putString("mProvisionalOrderid", bseOrderOtpFragment.getProvisionalOrderId());
                        PinEntryBinding2 pinEntryBinding23 = bseOrderOtpFragment.binding;
                        if (pinEntryBinding23 != null) {
                            bundle.putString("otp", pinEntryBinding23.pinEntryView.getText().toString());
                            kotlin.jvm.functions.Function1 resultCallback = bseOrderOtpFragment.getResultCallback();
                            if (resultCallback != null) {
                                resultCallback.invoke(bundle);
                                return;
                            }
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                // Submission runs only once validateInputs returns true; the button text then
                // picks the action.
                SipPurchaseFragment2 sipPurchaseFragment2 = (SipPurchaseFragment2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sipPurchaseFragment2, "this$0");
                if (sipPurchaseFragment2.validateInputs()) {
                    // A label equal to the TransactNow string, ignoring case, toggles the
                    // place-order step; any other label submits the purchase with false.
                    if (kotlin.text.StringsKt.equals(sipPurchaseFragment2.getBinding().btnTransact.getText().toString(), sipPurchaseFragment2.getString(R.string.TransactNow), true)) {
                        sipPurchaseFragment2.togglePlaceOrder();
                        return;
                    } else {
                        sipPurchaseFragment2.submitPurchase(false);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // Order-status refresh: fetchOrderStatus(false) runs at once when the demat
                // account is "Y", pending info is "company", auth is shown with payment pending,
                // or the OTP is validated; otherwise further checks may stop it.
                BseOrderStatusActivity bseOrderStatusActivity = (BseOrderStatusActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseOrderStatusActivity, "this$0");
                if (!kotlin.text.StringsKt.equals(bseOrderStatusActivity.dematAccount, "Y", true) && !kotlin.text.StringsKt.equals(bseOrderStatusActivity.pendingInfo, "company", true)
                        && (!bseOrderStatusActivity.isAuthShown || !bseOrderStatusActivity.isPaymentPending) && !bseOrderStatusActivity.isOtpValidated) {
                    OrderStatusAdapter orderStatusAdapter = bseOrderStatusActivity.mHolderAdapter;
                    if (orderStatusAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                        throw null;
                    }
                    // An empty adapter has no first order to read an authUrl from, so the click
                    // does nothing.
                    if (orderStatusAdapter.items.size() <= 0) {
                        return;
                    }
                    OrderStatusAdapter orderStatusAdapter2 = bseOrderStatusActivity.mHolderAdapter;
                    if (orderStatusAdapter2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                        throw null;
                    }
                    // optString yields an empty string when authUrl is absent, which fails the
                    // length test below.
                    String optString = orderStatusAdapter2.items.get(0).optString("authUrl");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(optString);
                    // Refresh needs both a non-empty authUrl on the first item and isAuthShown;
                    // for example an authUrl with isAuthShown false returns without fetching.
                    if ((optString.length() > 0 ? 1 : 0) == 0 || !bseOrderStatusActivity.isAuthShown) {
                        return;
                    }
                }
                bseOrderStatusActivity.fetchOrderStatus(false);
                return;
            case 5:
                // Runs the back handling and then finish(), so the activity closes whatever
                // onBackPressed did.
                CalculatorsActivity calculatorsActivity = (CalculatorsActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calculatorsActivity, "this$0");
                calculatorsActivity.onBackPressed();
                calculatorsActivity.finish();
                return;
            case 6:
                // Sends the ARNs chosen in the CAS list to the next step; only a non-null empty
                // selection is stopped here.
                CasArnListFragment casArnListFragment = (CasArnListFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(casArnListFragment, "this$0");
                ArrayList<String> selectedItems = casArnListFragment.getSelectedItems();
                if ((selectedItems != null && selectedItems.size() == 0 ? 1 : 0) == 0) {
                    // Any exception while building the JSON or sending the request is caught and
                    // dropped, so the click then has no visible effect.
                    try {
                        JSONArray chosenArns = new JSONArray(casArnListFragment.getSelectedItems());
                        JSONObject params = new JSONObject();
                        params.put("casUploadid", casArnListFragment.getCasUploadId());
                        // The request asks for the step after the current one, e.g. a fragment at
                        // step 2 sends stepNo 3.
                        params.put("stepNo", casArnListFragment.getStepNo() + 1);
                        params.put("chosenArns", chosenArns);
                        // selectedUser goes in for every non-broker user, and for a broker only
                        // when the client JSON from MintUtils is non-empty.
                        if (kotlin.text.StringsKt.equals(casArnListFragment.getSession().getUserType(), "broker", true) && MintUtils.getClientJson(casArnListFragment.getSession()).length() != 0
                                || !kotlin.text.StringsKt.equals(casArnListFragment.getSession().getUserType(), "broker", true)) {
                            params.put("selectedUser", SessionUtils.getSelectedUser(casArnListFragment.getSession()));
                        }
                        // Base URL is https plus the session host and API path, with the CAS step
                        // path appended next.
                        String baseUrl = "https://" + casArnListFragment.getSession().getHostName() + casArnListFragment.getSession().getApiPath();
                        String url = baseUrl + ApiConstants.CAS_STEP_URL;
                        // Progress, step response, error and session-expired handling are each a
                        // callback bound to the same fragment.
                        new ApiClient(casArnListFragment.getAppContext(), casArnListFragment.getSession()).sendJsonRequest(url, params, new ShowProgressCallback(casArnListFragment), new StepNoResponseCallback(casArnListFragment), new ShowErrorCallback(casArnListFragment), new FragSessionExpiredCallback(casArnListFragment));
                    } catch (Exception unused) {
                    }
                }
                return;
            case 7:
                // Back button for the scheme mapping screen: pops the broker activity's fragment
                // back stack.
                SchemeMappingFragment2 schemeMappingFragment2 = (SchemeMappingFragment2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schemeMappingFragment2, "this$0");
                FragmentActivity fragmentActivity = schemeMappingFragment2.brokerActivity;
                // Without a broker activity or fragment manager the click is ignored.
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Fact-sheet download with a storage-permission gate for older Android versions.
                FactSheetActivity factSheetActivity = (FactSheetActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                // The gate applies only at API level Q and below when write-storage permission is
                // missing; newer versions or a granted permission go straight to the download.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && androidx.core.content.ContextCompat.checkSelfPermission(factSheetActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = MintUtils.getStoragePermissions();
                    // The loop stops at the first permission not granted and clears the flag.
                    for (String permission : permissions) {
                        if (!(androidx.core.content.ContextCompat.checkSelfPermission(factSheetActivity, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                            i = 0;
                            break;
                        }
                    }
                    // Any missing permission triggers a request for the whole list with request
                    // code 11; the download itself is not started from this branch.
                    if (i == 0) {
                        factSheetActivity.requestPermissions(permissions, 11);
                        return;
                    }
                    // If every listed permission is already granted, the branch only logs and
                    // returns without downloading.
                    timber.log.Timber.Forest.d("DB");
                    return;
                }
                // Download uses the activity's scheme id and request id with today's date from
                // MintUtils.
                factSheetActivity.downloadFactSheetPdf(factSheetActivity.schemeId, factSheetActivity.requestId, MintUtils.getTodayDate());
                return;
            case 9:
                // Intro next button: moves the pager one page forward or finishes on the last
                // page.
                IntroActivity introActivity = (IntroActivity) this.target;
                i = introActivity.viewPager.getCurrentItem() + 1;
                // With 3 layouts, pressing on page 1 shows page 2, and pressing on page 2 gives
                // index 3, which equals the length, so the intro finishes.
                if (i < introActivity.layouts.length) {
                    introActivity.viewPager.setCurrentItem(i);
                    return;
                } else {
                    introActivity.finishIntro();
                    return;
                }
            case 10:
                // Picks the PIN lock option: lockType becomes "pin" before the views are updated
                // and the activity is notified.
                AppLockOptionActivity appLockOptionActivity = (AppLockOptionActivity) this.target;
                appLockOptionActivity.lockType = "pin";
                // Row 2 gets the selected background and active check mark while rows 1 and 3 are
                // reset, so only one option looks selected.
                appLockOptionActivity.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                appLockOptionActivity.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
                appLockOptionActivity.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock);
                appLockOptionActivity.ivCheckOption2.setImageResource(R.drawable.ic_check_mark_active);
                appLockOptionActivity.ivCheckOption1.setImageResource(R.drawable.ic_check_mark);
                appLockOptionActivity.ivCheckOption3.setImageResource(R.drawable.ic_check_mark);
                appLockOptionActivity.onLockOptionSelected();
                return;
            case 11:
                // Back button on the NFO screen defers to the activity's own back handling.
                ComponentActivity nfoActivity = (NfoActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nfoActivity, "this$0");
                nfoActivity.onBackPressed();
                return;
            case 12:
                // Opens ProfileDetailsActivity with the domain name and the profile JSON sent as a
                // string extra.
                IncompleteProfileActivity incompleteProfileActivity = (IncompleteProfileActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(incompleteProfileActivity, "this$0");
                Intent intent = new Intent(incompleteProfileActivity, ProfileDetailsActivity.class);
                intent.putExtra("domain_name", incompleteProfileActivity.domainName);
                JSONObject resultJson = incompleteProfileActivity.mJSONObject;
                // A null mJSONObject throws before the activity starts, so the next screen never
                // opens without profile data.
                if (resultJson != null) {
                    intent.putExtra("result", resultJson.toString());
                    incompleteProfileActivity.startActivity(intent);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
            case 13:
                // Back button on the onboarding screen.
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                onBoardingActivity.onBackPressed();
                return;
            case 14:
                // Opens a date picker for the personal info form, pre-set from the fragment's
                // calendar.
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // The dialog needs the onboarding activity as its context; without one the click
                // is ignored.
                if (personalInfoFragment.getMActivity() != null) {
                    OnBoardingActivity onBoardingActivity2 = personalInfoFragment.getMActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(onBoardingActivity2);
                    // The chosen date goes to the fragment's change listener, not to this class.
                    DatePickerDialog.OnDateSetListener datePickerListener = personalInfoFragment.getChangeListener();
                    // MONTH is zero-based, as DatePickerDialog expects, so March is 2.
                    int year = personalInfoFragment.getCalendar().get(Calendar.YEAR);
                    int month = personalInfoFragment.getCalendar().get(Calendar.MONTH);
                    int day = personalInfoFragment.getCalendar().get(Calendar.DAY_OF_MONTH);
                    new DatePickerDialog(onBoardingActivity2, datePickerListener, year, month, day).show();
                    return;
                }
                return;
            case 15:
                // Edit button for nominee details: tags the arguments and reports back to the
                // onboarding activity.
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                BaseBundle arguments = nomineeFragment.arguments;
                // The tag is added only when arguments exist; result 1 is still sent with a null
                // bundle when they do not.
                if (arguments != null) {
                    arguments.putString("actionType", "editStep2");
                }
                // Without a change listener the click only updates the arguments.
                OnBoardingActivity stepActivity = nomineeFragment.fragmentChangeListener;
                if (stepActivity != null) {
                    stepActivity.onResult(1, nomineeFragment.arguments);
                    return;
                }
                return;
            case 16:
                // Edit button on the FATCA form: re-enables the fields and, when an investor
                // session exists, records step 4.
                FatcaFragment fatcaFragment = (FatcaFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                fatcaFragment.setFieldsEnabled();
                UserSession userSession = fatcaFragment.investor;
                if (userSession != null) {
                    userSession.setCurrentStep(4);
                    return;
                }
                return;
            case 17:
                // Cheque or document upload: checks run in order, missing image first, then size,
                // then the upload itself.
                ChequeUploadActivity chequeUploadActivity = (ChequeUploadActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chequeUploadActivity, "this$0");
                ChequeBindingBase chequeBindingBase = chequeUploadActivity.binding;
                if (chequeBindingBase == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (chequeBindingBase.chequeImage.getDrawable() == null) {
                    String errorMessage;
                    // Level "2" with request type birthCertificate asks for a birth certificate,
                    // level "3" for a document, and every other case for a cheque.
                    if (SessionUtils.getLevelNo(chequeUploadActivity.session).equals("2") && kotlin.jvm.internal.Intrinsics.areEqual(chequeUploadActivity.requestType, "birthCertificate")) {
                        ChequeBindingBase birthBinding = chequeUploadActivity.binding;
                        if (birthBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = birthBinding.chequeImage;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "chequeImage");
                        errorMessage = "Birth Certificate image required";
                        MintUtils.showErrorSnackbar(imageView, errorMessage, chequeUploadActivity);
                        return;
                    } else if (SessionUtils.getLevelNo(chequeUploadActivity.session).equals("3")) {
                        ChequeBindingBase documentBinding = chequeUploadActivity.binding;
                        if (documentBinding != null) {
                            ImageView imageView2 = documentBinding.chequeImage;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "chequeImage");
                            errorMessage = "Document image required";
                            MintUtils.showErrorSnackbar(imageView2, errorMessage, chequeUploadActivity);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ChequeBindingBase chequeBinding = chequeUploadActivity.binding;
                        if (chequeBinding != null) {
                            ImageView imageView3 = chequeBinding.chequeImage;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "chequeImage");
                            errorMessage = "Cheque image required";
                            MintUtils.showErrorSnackbar(imageView3, errorMessage, chequeUploadActivity);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else if (chequeUploadActivity.imageSizeKb > 150) {
                    ChequeBindingBase chequeBindingBase2 = chequeUploadActivity.binding;
                    if (chequeBindingBase2 != null) {
                        ImageView imageView4 = chequeBindingBase2.ivChequeBack;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView4, "ivChequeBack");
                        String string = chequeUploadActivity.getString(R.string.please_select_image_less_than_150kb);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MintUtils.showRetrySnackbar(imageView4, string, chequeUploadActivity);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The upload sends galleryBitmap rather than the drawable shown, so a null
                    // bitmap throws even when an image is displayed.
                    Bitmap bitmap = chequeUploadActivity.galleryBitmap;
                    if (bitmap != null) {
                        UserSession userSession2 = chequeUploadActivity.session;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                        // Upload is skipped without any message when the session is invalid or its
                        // session flag equals "1".
                        if (!MintUtils.isSessionInvalid(chequeUploadActivity, userSession2) && !kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getSessionFlag(chequeUploadActivity.session), "1")) {
                            UserSession userSession3 = chequeUploadActivity.session;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                            String hostName = userSession3.getHostName();
                            UserSession userSession4 = chequeUploadActivity.session;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(userSession4);
                            // Upload URL is https plus host, API path and the cheque upload path.
                            String url = androidx.activity.JoinAndInflateRoutines.concat("https://", hostName, userSession4.getApiPath(), ApiConstants.CHEQUE_UPLOAD_URL);
                            String uploadMessage;
                            // Progress text follows the same level and request-type rules as the
                            // missing-image errors.
                            if (SessionUtils.getLevelNo(chequeUploadActivity.session).equals("3")) {
                                uploadMessage = "Uploading Document...";
                            } else if (SessionUtils.getLevelNo(chequeUploadActivity.session).equals("2") && kotlin.jvm.internal.Intrinsics.areEqual(chequeUploadActivity.requestType, "birthCertificate")) {
                                uploadMessage = "Uploading Birth Certificate...";
                            } else {
                                uploadMessage = "Uploading Cheque...";
                            }
                            // Progress is shown before the request is queued, so the response and
                            // error handlers run while it is visible.
                            chequeUploadActivity.progressHelper.show(R.drawable.loader_uploading, chequeUploadActivity, uploadMessage);
                            // Success goes to ApiResponseHandler and failure to
                            // CallbackDispatcher, each picked by its numeric id with this
                            // activity.
                            ApiResponseHandler responseHandler = new ApiResponseHandler(chequeUploadActivity, 19, url);
                            CallbackDispatcher errorDispatcher = new CallbackDispatcher(24, chequeUploadActivity);
                            // The bitmap is sent as a multipart Volley request to the same URL.
                            com.android.volley.Request uploadRequest = new MultipartUploadRequest(url, chequeUploadActivity, bitmap, (com.android.volley.Response.Listener) responseHandler, errorDispatcher);
                            // The custom retry policy replaces Volley's default before the request
                            // is added to the app's queue.
                            uploadRequest.setRetryPolicy(new UploadRetryPolicy());
                            MintUtils.getRequestQueue(chequeUploadActivity).add(uploadRequest);
                            return;
                        }
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                    throw null;
                }
            case 18:
                ComponentActivity preSignatureActivity = (PreSignatureActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preSignatureActivity, "this$0");
                preSignatureActivity.onBackPressed();
                return;
            case 19:
                // Signature button: the intent extra onscreen decides between redrawing on the pad
                // and picking an image.
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureUploadActivity, "this$0");
                // The match is case-sensitive, so only the exact string "true" selects the
                // on-screen pad.
                if (kotlin.text.StringsKt.equals(signatureUploadActivity.getIntent().getStringExtra("onscreen"), "true", false)) {
                    SignatureBinding4 signatureBinding4 = signatureUploadActivity.binding;
                    if (signatureBinding4 != null) {
                        // Clear the drawn signature and rebuild the drawing surface
                        SignatureView signatureView = signatureBinding4.signaturePad;
                        signatureView.currentPath = null;
                        signatureView.signatureBitmap = null;
                        signatureView.signatureCanvas = null;
                        signatureView.lastX = 0.0F;
                        signatureView.lastY = 0.0F;
                        // The canvas is rebuilt from the stored current and old view sizes after
                        // the bitmap and canvas were nulled, and postInvalidate then redraws the
                        // pad.
                        signatureView.createCanvas(signatureView.viewWidth, signatureView.viewHeight, signatureView.oldViewWidth, signatureView.oldViewHeight);
                        signatureView.postInvalidate();
                        SignatureBinding4 signatureBinding42 = signatureUploadActivity.binding;
                        if (signatureBinding42 != null) {
                            // Preview is cleared and hidden, the drawing view shown and the action
                            // row hidden, leaving only the blank pad.
                            signatureBinding42.ivSignaturePreview.setImageDrawable(null);
                            SignatureBinding4 signatureBinding43 = signatureUploadActivity.binding;
                            if (signatureBinding43 != null) {
                                signatureBinding43.ivSignaturePreview.setVisibility(View.GONE);
                                signatureBinding43 = signatureUploadActivity.binding;
                                if (signatureBinding43 != null) {
                                    signatureBinding43.signatureView.setVisibility(View.VISIBLE);
                                    signatureBinding43 = signatureUploadActivity.binding;
                                    if (signatureBinding43 != null) {
                                        signatureBinding43.layoutActions.setVisibility(View.GONE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Image mode shows the action row before opening the picker.
                SignatureBinding4 signatureBinding44 = signatureUploadActivity.binding;
                if (signatureBinding44 != null) {
                    signatureBinding44.layoutActions.setVisibility(View.VISIBLE);
                    signatureUploadActivity.pickSignatureImage();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 20:
                // Back button on the risk profile questionnaire.
                ComponentActivity riskProfileQuestionnaireClientActivity = (RiskProfileQuestionnaireClientActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(riskProfileQuestionnaireClientActivity, "this$0");
                riskProfileQuestionnaireClientActivity.onBackPressed();
                return;
            case 21:
                // Reset on the filter sheet: type becomes "r", the three text fields are emptied
                // and unfocused, and the four selections become empty strings.
                VelvoZoFilterSheet velvoZoFilterSheet = (VelvoZoFilterSheet) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velvoZoFilterSheet, "this$0");
                velvoZoFilterSheet.selectedType = "r";
                FilterSheetBinding filterBinding = velvoZoFilterSheet.binding;
                if (filterBinding != null) {
                    // Every step rereads the binding and throws if it is null, so a reset never
                    // runs halfway on a missing binding.
                    filterBinding.etFilterSecond.setText("");
                    FilterSheetBinding filterBinding2 = velvoZoFilterSheet.binding;
                    if (filterBinding2 != null) {
                        filterBinding2.etFilterThird.setText("");
                        FilterSheetBinding filterBinding3 = velvoZoFilterSheet.binding;
                        if (filterBinding3 != null) {
                            filterBinding3.etFilterFirst.setText("");
                            FilterSheetBinding filterBinding4 = velvoZoFilterSheet.binding;
                            if (filterBinding4 != null) {
                                filterBinding4.etFilterFirst.clearFocus();
                                FilterSheetBinding filterBinding5 = velvoZoFilterSheet.binding;
                                if (filterBinding5 != null) {
                                    filterBinding5.etFilterSecond.clearFocus();
                                    FilterSheetBinding filterBinding6 = velvoZoFilterSheet.binding;
                                    if (filterBinding6 != null) {
                                        filterBinding6.etFilterThird.clearFocus();
                                        // The selections are cleared only after all views were
                                        // updated.
                                        velvoZoFilterSheet.selectedCategory = "";
                                        velvoZoFilterSheet.selectedFund = "";
                                        velvoZoFilterSheet.selectedSort = "";
                                        velvoZoFilterSheet.selectedPeriod = "";
                                        return;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                // Clears the error on the scrip field of the FD filter form.
                FdFilterFragment fdFilterFragment = (FdFilterFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fdFilterFragment, "this$0");
                FormContentBinding formContentBinding = fdFilterFragment.binding;
                if (formContentBinding != null) {
                    TextInputLayout textInputLayout = formContentBinding.tilScrip;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilScrip");
                    DateUtilsKt.clearError(textInputLayout);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 23:
                // Same error clearing for the add-transaction form, here through getBinding.
                AddTransactionFragment addTransactionFragment = (AddTransactionFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addTransactionFragment, "this$0");
                TextInputLayout textInputLayout2 = addTransactionFragment.getBinding().tilScrip;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilScrip");
                DateUtilsKt.clearError(textInputLayout2);
                return;
            default:
                // Default for every other id: opens a create screen with forCreate set to true.
                ShareBondsFragment shareBondsFragment = (ShareBondsFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareBondsFragment, "this$0");
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("forCreate", true);
                BrokerActivity brokerActivity = shareBondsFragment.brokerActivity;
                // A broker activity opens screen 80; otherwise the client activity opens screen 94
                // and must be non-null.
                if (brokerActivity != null) {
                    brokerActivity.openFragment(80, bundle2);
                    return;
                }
                ClientActivity clientActivity = shareBondsFragment.getClientActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNull(clientActivity);
                clientActivity.openFragment(94, bundle2);
                return;
        }
    }
}
