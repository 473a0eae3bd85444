/*
 * Routes a view click to one of many screen-specific actions, picked by an integer action code
 * that is given at construction together with the object the action works on. The single onClick
 * method switches on that code and casts target to the type that case expects. Each case then
 * reads and writes that object's fields and views directly: it validates forms, builds JSON bodies
 * and queues Volley requests, opens dialogs, pickers, fragments and activities, or toggles views.
 * State lives in the target objects, not here, so repeated clicks see what earlier clicks left
 * behind, such as tap counters, bank lists and request bodies.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.JsonHelper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.FaqReloadOrDismissTask;
import androidx.activity.JoinAndInflateRoutines;
import androidx.activity.TextRoutines;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.OpenDebugScreenTask;

import com.google.android.material.datepicker.ContextAndTextHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.bank.CameraPickerListener;
import callbacks.CallbackFragment;
import callbacks.ListFragment;
import lanvara.LanvaRaFragment;
import app.payment.PaymentModeFragment;
import androidx.core.content.ContextCompat;
import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.UserSession;
import app.dashboard.HomeFragment2;
import dashboard.LoaderFragment;
import app.databinding.BankDetailBindingBase;
import app.databinding.BseUploadMandateBinding;
import app.databinding.SpinnerFormBinding;
import app.databinding.BrokerDocUploadActivityBinding;
import app.databinding.FormCheckBoxBinding;
import app.databinding.FormInputBinding2;
import app.databinding.InvestmentFormBinding3;
import app.databinding.LoaderLayoutBinding;
import app.databinding.OrderFormBinding;
import app.databinding.PopUpFormBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.ViewPagerFooterBinding;
import app.callback2.CallbackDispatcher;
import app.text.TextFormatter;
import app.forms.BankDetailsFragment;
import app.forms.FactaBrokerMfuFragment;
import app.forms.JointHolderPersonalInfoFragment;
import app.goal.GoalDetailsFragment;
import app.goal.GoalListFragment;
import app.ui.handlers.DatePickerDialog2;
import kotlin.jvm.internal.Intrinsics;
import app.meetingnotes.SubjectNotesFragment;
import app.dashboard.menu.BrokerPaymentFragment;
import app.dashboard.menu.BrokerSipFragment;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.listeners2.BankFragment;
import app.listeners2.BrokerFatcaFragment;
import app.listeners2.DateSetListener2;
import app.listeners2.DialogButtonListener;
import app.listeners2.DobDateSetListener;
import requests.BseRetryPolicy;
import app.listeners2.DocSubmitRequest;
import app.listeners2.DocSubmitRequest2;
import app.listeners2.NomineeFragment;
import app.listeners2.PersonalInfoFragment;
import app.listeners2.ResponseCallback;
import app.callback3.ApiResponseHandler;
import app.callback3.ResponseHandler;
import session.SessionUtils;
import app.sip.MySipHomeFragment;
import app.sip.ScheduleAndSipFragment;
import app.text.StringUtils2;

import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.ImagePickerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance binds one action code to one target, and both fields are final, so the pair stays
 * fixed for the life of the listener. The target's runtime type must match what the chosen case
 * casts it to. Otherwise the first click fails with ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    /**
     * The object the selected case acts on. It is cast per case, and most cases then pass it to
     * checkNotNullParameter, which throws at once if it is null.
     */
    public final Object target;

    /**
     * One try block around the whole switch lets every case call methods with checked exceptions
     * without a throws clause on onClick. Each case ends in its own return or throw, so no case
     * falls through into the next. Views and bindings are read from the target at click time and
     * are not cached in this listener.
     */
    @Override
    public final void onClick(View view) {
        try {
            // Shared by the two bank-adding cases. Both set it to Y when the list they add to is
            // empty and to N otherwise, so the first account added becomes the default.
            String defaultFlag;
            switch (this.action) {
                case 0:
                    // Clears the target's input and then calls notifyChanged so observers see the
                    // empty field. When the input is null nothing happens at all, not even
                    // notifyChanged. When only getText returns null, the clear is skipped but
                    // notifyChanged still runs.
                    SchemeErrorListener schemeErrorListener = (SchemeErrorListener) this.target;
                    EditText editText = schemeErrorListener.input;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        schemeErrorListener.notifyChanged();
                        return;
                    }
                    return;
                case 1:
                    // Toggles masking of the password field. masked becomes 1 when the field
                    // currently uses PasswordTransformationMethod, and the new method is then
                    // null, which shows plain text. An unmasked field gets the password method
                    // back. For example, a masked field with the cursor at 4 becomes plain text
                    // with the cursor put back at 4.
                    PasswordToggleHandler passwordToggleHandler = (PasswordToggleHandler) this.target;
                    TextView textView = passwordToggleHandler.passwordField;
                    if (textView != null) {
                        // Saved before the transformation changes, because setting a new
                        // transformation method can move the cursor. getSelectionEnd returns -1
                        // when there is no selection, and the check below then skips the restore.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = passwordToggleHandler.passwordField;
                        int masked = 0;
                        if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            masked = 1;
                        }
                        TextView textView3 = passwordToggleHandler.passwordField;
                        PasswordTransformationMethod transformationMethod = null;
                        if (masked == 0) {
                            transformationMethod = PasswordTransformationMethod.getInstance();
                        }
                        textView3.setTransformationMethod(transformationMethod);
                        if (selectionEnd >= 0) {
                            passwordToggleHandler.passwordField.setSelection(selectionEnd);
                        }
                        // Runs after both the swap and the cursor restore, so observers see the
                        // final state of the field.
                        passwordToggleHandler.notifyChanged();
                        return;
                    }
                    return;
                case 2:
                    // updateDisplay runs before the dialog is cancelled, so the shown value is
                    // refreshed first. A null dialog only skips the cancel.
                    DatePickerDialog2 datePickerDialog2 = (DatePickerDialog2) this.target;
                    datePickerDialog2.updateDisplay();
                    Dialog dialog = datePickerDialog2.dialog;
                    if (dialog != null) {
                        dialog.cancel();
                        return;
                    }
                    return;
                case 3:
                    // Closes the activity. checkNotNullParameter throws NullPointerException
                    // before finish if target is null.
                    ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                    Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                    forgotPasswordActivity.finish();
                    return;
                case 4:
                    // Goes through the activity's own back handling instead of finishing it
                    // directly.
                    ShareDeepLinkActivity shareDeepLinkActivity = (ShareDeepLinkActivity) this.target;
                    Intrinsics.checkNotNullParameter(shareDeepLinkActivity, "this$0");
                    shareDeepLinkActivity.onBackPressed();
                    return;
                case 5:
                    // Submits uploaded broker documents. First every signature doc and then every
                    // cheque doc must have isSubmitted true, then the birth-certificate rule is
                    // checked, and only after that is a request body built. A non-empty bseId
                    // sends it to the BSE path and an empty one to the NSE path. A failed rule
                    // shows one snackbar on the submit button, and the first failing rule picks
                    // the message.
                    BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = (BrokerBse_DocSubmitActivity) this.target;
                    Intrinsics.checkNotNullParameter(brokerBse_DocSubmitActivity, "this$0");

                    // Starts at 1 and drops to 0 for any doc whose isSubmitted is false or
                    // missing, since optBoolean returns false for a missing key. An empty list
                    // leaves it at 1, so having no signature docs counts as complete.
                    int signaturesComplete = 1;
                    if (brokerBse_DocSubmitActivity.getSignatureDocs().size() > 0) {
                        int size = brokerBse_DocSubmitActivity.getSignatureDocs().size();
                        for (int index = 0; index < size; index++) {
                            Object doc = brokerBse_DocSubmitActivity.getSignatureDocs().get(index);
                            Intrinsics.checkNotNullExpressionValue(doc, "get(...)");
                            if (!((JSONObject) doc).optBoolean("isSubmitted")) {
                                signaturesComplete = 0;
                            }
                        }
                    }
                    // Same rule for cheque docs. For example, three cheques where only the second
                    // lacks isSubmitted leave this at 0, and the cheque message shows, but only if
                    // all signatures passed.
                    int chequesComplete = 1;
                    if (brokerBse_DocSubmitActivity.getChequeDocs().size() > 0) {
                        int size2 = brokerBse_DocSubmitActivity.getChequeDocs().size();
                        for (int index = 0; index < size2; index++) {
                            Object doc = brokerBse_DocSubmitActivity.getChequeDocs().get(index);
                            Intrinsics.checkNotNullExpressionValue(doc, "get(...)");
                            if (!((JSONObject) doc).optBoolean("isSubmitted")) {
                                chequesComplete = 0;
                            }
                        }
                    }
                    // Filled by whichever validation branch fails and read together by the
                    // snackbar call at the end of this case.
                    CustomButton submitButton;
                    int messageRes;
                    // Signatures are checked before cheques, so when both are incomplete only the
                    // signature message appears.
                    if (signaturesComplete == 0) {
                        BrokerDocUploadActivityBinding docSubmitBinding = brokerBse_DocSubmitActivity.binding;
                        if (docSubmitBinding == null) {
                            // The binding is needed as the snackbar anchor. If it is unset, this
                            // throws instead of showing the message.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        submitButton = docSubmitBinding.btnSubmit;
                        Intrinsics.checkNotNullExpressionValue(submitButton, "btnSubmit");
                        messageRes = R.string.please_upload_all_signatures;
                    } else if (chequesComplete == 0) {
                        BrokerDocUploadActivityBinding docSubmitBinding2 = brokerBse_DocSubmitActivity.binding;
                        if (docSubmitBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        submitButton = docSubmitBinding2.btnSubmit;
                        Intrinsics.checkNotNullExpressionValue(submitButton, "btnSubmit");
                        messageRes = R.string.please_upload_cheque_images_for_above_mentioned_banks;
                    } else {
                        // The birth-certificate error is reached only when all three hold: bseId
                        // is non-empty, pendingDocName equals 02 and birthCertificateName is
                        // empty. For example, bseId X with pendingDocName 02 and no certificate
                        // name shows the upload message. The same values with an empty bseId go on
                        // to the NSE submit, because the bseId test comes first in this condition.
                        if (brokerBse_DocSubmitActivity.bseId.length() == 0
                                || !Intrinsics.areEqual(brokerBse_DocSubmitActivity.pendingDocName, "02")
                                || brokerBse_DocSubmitActivity.birthCertificateName.length() != 0) {
                            // With a BSE id the body goes to BSE_DOC_PATH. Without one, control
                            // skips this block and builds the NSE request below.
                            if (brokerBse_DocSubmitActivity.bseId.length() > 0) {
                                UserSession userSession = brokerBse_DocSubmitActivity.session;
                                Intrinsics.checkNotNull(userSession);
                                // A session that MintUtils reports as invalid ends the click
                                // before the progress dialog appears or any request is built.
                                if (MintUtils.isSessionInvalid(brokerBse_DocSubmitActivity, userSession)) {
                                    return;
                                }
                                brokerBse_DocSubmitActivity.progressDialog.show(R.drawable.loader_saving, brokerBse_DocSubmitActivity, "Submitting your details...");
                                String domain = brokerBse_DocSubmitActivity.domain;
                                UserSession userSession2 = brokerBse_DocSubmitActivity.session;
                                Intrinsics.checkNotNull(userSession2);
                                // The endpoint is built by concat from the https scheme, the
                                // activity's domain, the session token and BSE_DOC_PATH.
                                String build = JoinAndInflateRoutines.concat("https://", domain, userSession2.getToken(), ApiConstants.BSE_DOC_PATH);
                                try {
                                    // resultData is a field of the activity and is not reset here.
                                    // Keys written by an earlier click stay in it unless they are
                                    // overwritten below.
                                    brokerBse_DocSubmitActivity.resultData.put("bseid", brokerBse_DocSubmitActivity.bseId);
                                    brokerBse_DocSubmitActivity.resultData.put("appid", brokerBse_DocSubmitActivity.getAppId());
                                    // chequeName first holds remark. If at least one cheque doc
                                    // exists, the cheque loop below overwrites it with the first
                                    // cheque's image.
                                    brokerBse_DocSubmitActivity.resultData.put("chequeName", brokerBse_DocSubmitActivity.remark);
                                    // dobProof is added only for pending document 02, the same
                                    // case in which the validation above required a certificate
                                    // name.
                                    if (Intrinsics.areEqual(brokerBse_DocSubmitActivity.pendingDocName, "02")) {
                                        brokerBse_DocSubmitActivity.resultData.put("dobProof", brokerBse_DocSubmitActivity.birthCertificateName);
                                    }
                                    if (brokerBse_DocSubmitActivity.getSignatureDocs().size() > 0) {
                                        int size4 = brokerBse_DocSubmitActivity.getSignatureDocs().size();
                                        for (int index = 0; index < size4; index++) {
                                            Object item = brokerBse_DocSubmitActivity.getSignatureDocs().get(index);
                                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                                            JSONObject doc = (JSONObject) item;
                                            // Signature positions map to keys: index 0 to
                                            // signature1Name, index 1 to signature2Name and index
                                            // 3 to signature3Name. Other positions add no key. A
                                            // doc without an image key contributes an empty
                                            // string, because optString returns one.
                                            if (index == 0) {
                                                brokerBse_DocSubmitActivity.resultData.put("signature1Name", doc.optString("image"));
                                            } else if (index == 1) {
                                                brokerBse_DocSubmitActivity.resultData.put("signature2Name", doc.optString("image"));
                                            } else if (index == 3) {
                                                brokerBse_DocSubmitActivity.resultData.put("signature3Name", doc.optString("image"));
                                            }
                                        }
                                    }
                                    if (brokerBse_DocSubmitActivity.getChequeDocs().size() > 0) {
                                        int size5 = brokerBse_DocSubmitActivity.getChequeDocs().size();
                                        for (int index = 0; index < size5; index++) {
                                            Object item = brokerBse_DocSubmitActivity.getChequeDocs().get(index);
                                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                                            JSONObject doc = (JSONObject) item;
                                            // Cheque positions 0 to 4 map to chequeName through
                                            // cheque5Name. A sixth or later cheque adds nothing to
                                            // this body.
                                            if (index == 0) {
                                                brokerBse_DocSubmitActivity.resultData.put("chequeName", doc.optString("image"));
                                            } else if (index == 1) {
                                                brokerBse_DocSubmitActivity.resultData.put("cheque2Name", doc.optString("image"));
                                            } else if (index == 2) {
                                                brokerBse_DocSubmitActivity.resultData.put("cheque3Name", doc.optString("image"));
                                            } else if (index == 3) {
                                                brokerBse_DocSubmitActivity.resultData.put("cheque4Name", doc.optString("image"));
                                            } else if (index == 4) {
                                                brokerBse_DocSubmitActivity.resultData.put("cheque5Name", doc.optString("image"));
                                            }
                                        }
                                    }
                                    JSONObject resultData = brokerBse_DocSubmitActivity.resultData;
                                    // The success handler gets the activity, code 3 and the URL.
                                    // The error callback gets the activity and code 1. Both are
                                    // created fresh for this one request.
                                    ApiResponseHandler apiResponseHandler = new ApiResponseHandler(brokerBse_DocSubmitActivity, 3, build);
                                    ResponseCallback responseCallback = new ResponseCallback(brokerBse_DocSubmitActivity, 1);
                                    // The retry policy and the cache flag are applied to this
                                    // request object before it is added to the queue, so it goes
                                    // out with those settings.
                                    Request<?> docSubmitRequest = new DocSubmitRequest(build, brokerBse_DocSubmitActivity, resultData, apiResponseHandler, responseCallback);
                                    // shouldCache is false so a repeated submit is sent to the
                                    // server, not answered from the cache.
                                    docSubmitRequest.setRetryPolicy(new BseRetryPolicy(brokerBse_DocSubmitActivity));
                                    RequestQueue newQueue = MintUtils.getRequestQueue(brokerBse_DocSubmitActivity);
                                    docSubmitRequest.setShouldCache(false);
                                    newQueue.add(docSubmitRequest);
                                    return;
                                } catch (Exception unused) {
                                    return;
                                }
                            }
                            // NSE submission. It uses the same session check and progress dialog
                            // as the BSE branch, but the URL ends in NSE_DOC_PATH and the body is
                            // keyed by nseid instead of bseid.
                            UserSession userSession3 = brokerBse_DocSubmitActivity.session;
                            Intrinsics.checkNotNull(userSession3);
                            if (MintUtils.isSessionInvalid(brokerBse_DocSubmitActivity, userSession3)) {
                                return;
                            }
                            brokerBse_DocSubmitActivity.progressDialog.show(R.drawable.loader_saving, brokerBse_DocSubmitActivity, "Submitting your details...");
                            String domain2 = brokerBse_DocSubmitActivity.domain;
                            UserSession userSession4 = brokerBse_DocSubmitActivity.session;
                            Intrinsics.checkNotNull(userSession4);
                            String build2 = JoinAndInflateRoutines.concat("https://", domain2, userSession4.getToken(), ApiConstants.NSE_DOC_PATH);
                            try {
                                // Writes into the same resultData object as the BSE branch, so
                                // keys put there by an earlier BSE attempt on this activity remain
                                // in the body.
                                brokerBse_DocSubmitActivity.resultData.put("nseid", brokerBse_DocSubmitActivity.nseId);
                                brokerBse_DocSubmitActivity.resultData.put("appid", brokerBse_DocSubmitActivity.getAppId());
                                // Signature keys follow the same position mapping as in the BSE
                                // body: 0, 1 and 3 become signature1Name to signature3Name.
                                if (brokerBse_DocSubmitActivity.getSignatureDocs().size() > 0) {
                                    int size7 = brokerBse_DocSubmitActivity.getSignatureDocs().size();
                                    for (int index = 0; index < size7; index++) {
                                        Object item = brokerBse_DocSubmitActivity.getSignatureDocs().get(index);
                                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                                        JSONObject doc = (JSONObject) item;
                                        if (index == 0) {
                                            brokerBse_DocSubmitActivity.resultData.put("signature1Name", doc.optString("image"));
                                        } else if (index == 1) {
                                            brokerBse_DocSubmitActivity.resultData.put("signature2Name", doc.optString("image"));
                                        } else if (index == 3) {
                                            brokerBse_DocSubmitActivity.resultData.put("signature3Name", doc.optString("image"));
                                        }
                                    }
                                }
                                // Unlike the BSE body, each cheque becomes one element of a
                                // cheques array with image, accountNo, defaultBankFlag and
                                // bankCode, so any number of cheques is sent. Missing keys become
                                // empty strings through optString.
                                if (brokerBse_DocSubmitActivity.getChequeDocs().size() > 0) {
                                    JSONArray cheques = new JSONArray();
                                    int size8 = brokerBse_DocSubmitActivity.getChequeDocs().size();
                                    for (int index = 0; index < size8; index++) {
                                        Object item = brokerBse_DocSubmitActivity.getChequeDocs().get(index);
                                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                                        JSONObject doc = (JSONObject) item;
                                        JSONObject cheque = new JSONObject();
                                        cheque.put("image", doc.optString("image"));
                                        cheque.put("accountNo", doc.optString("accountNo"));
                                        cheque.put("defaultBankFlag", doc.optString("defaultBankFlag"));
                                        cheque.put("bankCode", doc.optString("bankCode"));
                                        cheques.put(cheque);
                                    }
                                    brokerBse_DocSubmitActivity.resultData.put("cheques", cheques);
                                }
                                JSONObject resultData = brokerBse_DocSubmitActivity.resultData;
                                // The NSE request gets a ResponseHandler with code 2 and the URL,
                                // and a CallbackDispatcher with code 10 as its listeners. It gets
                                // the same retry policy and no-cache setting as the BSE request.
                                ResponseHandler responseHandler = new ResponseHandler(brokerBse_DocSubmitActivity, 2, build2);
                                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(10, brokerBse_DocSubmitActivity);
                                Request<?> docSubmitRequest2 = new DocSubmitRequest2(build2, brokerBse_DocSubmitActivity, resultData, responseHandler, callbackDispatcher);
                                docSubmitRequest2.setRetryPolicy(new BseRetryPolicy(brokerBse_DocSubmitActivity));
                                RequestQueue newQueue2 = MintUtils.getRequestQueue(brokerBse_DocSubmitActivity);
                                docSubmitRequest2.setShouldCache(false);
                                newQueue2.add(docSubmitRequest2);
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        }
                        // Reached only when the birth-certificate condition above was not met. The
                        // anchor and message are picked the same way as for the other validation
                        // failures.
                        BrokerDocUploadActivityBinding docSubmitBinding3 = brokerBse_DocSubmitActivity.binding;
                        if (docSubmitBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        submitButton = docSubmitBinding3.btnSubmit;
                        Intrinsics.checkNotNullExpressionValue(submitButton, "btnSubmit");
                        messageRes = R.string.please_upload_birth_certificate;
                    }
                    // Resolves whichever message resource the failing branch chose and shows it in
                    // a short error snackbar anchored on the submit button.
                    String message = brokerBse_DocSubmitActivity.getString(messageRes);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MintUtils.showShortErrorSnackbar(submitButton, message, brokerBse_DocSubmitActivity);
                    return;
                case 6:
                    // Back navigation for the broker profile screen, through the activity's own
                    // onBackPressed.
                    BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = (BrokerBse_ProfileBrokerActivity) this.target;
                    Intrinsics.checkNotNullParameter(brokerBse_ProfileBrokerActivity, "this$0");
                    brokerBse_ProfileBrokerActivity.onBackPressed();
                    return;
                case 7:
                    // Opens a date picker on the fragment's calendar, and the fragment's
                    // dateFieldListener receives the picked date.
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                    Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                    if (personalInfoFragment.getOnboardingActivity() != null) {
                        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = personalInfoFragment.getOnboardingActivity();
                        Intrinsics.checkNotNull(brokerBseOnBoardingActivity);
                        DateSetListener2 dateSetListener = personalInfoFragment.dateFieldListener;
                        // MONTH is zero-based, which is what DatePickerDialog expects. Nothing opens
                        // if the onboarding activity is not attached.
                        new DatePickerDialog(brokerBseOnBoardingActivity, dateSetListener, personalInfoFragment.calendar.get(Calendar.YEAR), personalInfoFragment.calendar.get(Calendar.MONTH), personalInfoFragment.calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                    return;
                case 8:
                    // Opens a date-of-birth picker whose allowed range depends on the minor
                    // checkbox at the moment of the click.
                    NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                    Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                    PopUpFormBinding popUpFormBinding = nomineeFragment.popUpBinding;
                    if (popUpFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    CompoundButton compoundButton = popUpFormBinding.cbIsMinor;
                    Intrinsics.checkNotNullExpressionValue(compoundButton, "cbIsMinor");
                    // One Calendar gives both the initial date, which is today, and the range
                    // bound after it moves 18 years back. The dialog is built before the move, so
                    // it still opens on today.
                    Calendar instance = Calendar.getInstance();
                    FragmentActivity requireActivity = nomineeFragment.requireActivity();
                    DobDateSetListener dobDateSetListener = nomineeFragment.getClickHandler();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity, dobDateSetListener, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                    boolean isMinor = compoundButton.isChecked();
                    // The picker is limited to dates at least 18 years back, or to the last 18 years for a minor
                    instance.add(Calendar.YEAR, -18);
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    long timeInMillis = instance.getTimeInMillis();
                    // For a minor the range runs from 18 years ago, less one second so that exact
                    // instant falls inside it, up to now. Otherwise only the maximum is set, to 18
                    // years ago, and any earlier date is allowed. For example, a birth date 18
                    // years and one day before the click is selectable for an adult but not for a
                    // minor.
                    if (isMinor) {
                        datePicker.setMinDate(timeInMillis - 1000);
                        datePicker = datePickerDialog.getDatePicker();
                        timeInMillis = new Date().getTime();
                    }
                    datePicker.setMaxDate(timeInMillis);
                    datePickerDialog.show();
                    return;
                case 9:
                    // Validates the IFSC and account inputs, then adds or replaces a bank in
                    // bankList. The checks run in order: IFSC empty, IFSC length not 11, account
                    // number empty, then the five-bank limit. The first failure shows its message
                    // and ends the click. IFSC errors use secondLabel and the account error uses
                    // firstLabel, and each error hides the other label so only one message shows.
                    BankFragment bankFragment = (BankFragment) this.target;
                    Intrinsics.checkNotNullParameter(bankFragment, "this$0");
                    FormInputBinding2 formInputBinding2 = bankFragment.binding;
                    if (formInputBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (TextFormatter.textEquals(formInputBinding2.thirdInput, "")) {
                        FormInputBinding2 formInputBinding22 = bankFragment.binding;
                        if (formInputBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formInputBinding22.secondLabel.setText(bankFragment.getResources().getString(R.string.personal_details_error_empty_ifsc));
                        FormInputBinding2 formInputBinding23 = bankFragment.binding;
                        if (formInputBinding23 != null) {
                            formInputBinding23.secondLabel.setVisibility(View.VISIBLE);
                            FormInputBinding2 formInputBinding24 = bankFragment.binding;
                            if (formInputBinding24 != null) {
                                formInputBinding24.firstLabel.setVisibility(View.INVISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FormInputBinding2 formInputBinding25 = bankFragment.binding;
                        if (formInputBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (String.valueOf(formInputBinding25.thirdInput.getText()).length() != 11) {
                            FormInputBinding2 formInputBinding26 = bankFragment.binding;
                            if (formInputBinding26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formInputBinding26.secondLabel.setText(bankFragment.getResources().getString(R.string.personal_details_error_invalid_ifsc));
                            FormInputBinding2 formInputBinding27 = bankFragment.binding;
                            if (formInputBinding27 != null) {
                                formInputBinding27.secondLabel.setVisibility(View.VISIBLE);
                                FormInputBinding2 formInputBinding28 = bankFragment.binding;
                                if (formInputBinding28 != null) {
                                    formInputBinding28.firstLabel.setVisibility(View.INVISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            FormInputBinding2 formInputBinding29 = bankFragment.binding;
                            if (formInputBinding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (TextFormatter.textEquals(formInputBinding29.firstInput, "")) {
                                FormInputBinding2 formInputBinding210 = bankFragment.binding;
                                if (formInputBinding210 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formInputBinding210.firstLabel.setText(bankFragment.getResources().getString(R.string.error_empty_acc_no));
                                FormInputBinding2 formInputBinding211 = bankFragment.binding;
                                if (formInputBinding211 != null) {
                                    formInputBinding211.firstLabel.setVisibility(View.VISIBLE);
                                    FormInputBinding2 formInputBinding212 = bankFragment.binding;
                                    if (formInputBinding212 != null) {
                                        formInputBinding212.secondLabel.setVisibility(View.INVISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (bankFragment.bankList.size() >= 5) {
                                Context context = bankFragment.getContext();
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setMessage("Maximum 5 Banks allowed");
                                builder.setPositiveButton("OK", new DialogButtonListener(1));
                                builder.create().show();
                            } else {
                                // An updateObject key marks pendingBank as an existing entry being
                                // edited. Its IFSC and bank name come from ifscDetails rather than
                                // from the typed field, and the account number comes from the
                                // first input.
                                if (bankFragment.pendingBank.has("updateObject")) {
                                    bankFragment.pendingBank.put("neftOrIfscCode", bankFragment.ifscDetails.optString("IFSC"));
                                    bankFragment.pendingBank.put("bankName", bankFragment.ifscDetails.optString("BANK"));
                                    JSONObject pendingBank = bankFragment.pendingBank;
                                    FormInputBinding2 formInputBinding213 = bankFragment.binding;
                                    if (formInputBinding213 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    JsonHelper.putText(formInputBinding213.firstInput, pendingBank, "accountNo");
                                    bankFragment.pendingBank.put("accountType", bankFragment.accountType);
                                    bankFragment.pendingBank.put("accountTypeLabel", bankFragment.accountTypeLabel);
                                    // The old entry at selectedPosition is removed and the edited
                                    // one is appended, so an edited bank moves to the end of the
                                    // list. The marker is dropped before appending, and
                                    // pendingBank is then replaced with an empty object, so the
                                    // next click starts as an add.
                                    bankFragment.bankList.remove(bankFragment.selectedPosition);
                                    bankFragment.pendingBank.remove("updateObject");
                                    bankFragment.bankList.add(bankFragment.pendingBank);
                                    bankFragment.pendingBank = new JSONObject();
                                    BankFragment.BankListAdapter bankListAdapter = bankFragment.bankAdapter;
                                    if (bankListAdapter != null) {
                                        bankListAdapter.updateAccounts(bankFragment.bankList);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                        throw null;
                                    }
                                } else {
                                    // A new bank has mandate creation off. It is marked as the
                                    // default only when the list was empty, so the first bank
                                    // added becomes the default.
                                    JSONObject bank = new JSONObject();
                                    bank.put("neftOrIfscCode", bankFragment.ifscDetails.optString("IFSC"));
                                    bank.put("bankName", bankFragment.ifscDetails.optString("BANK"));
                                    FormInputBinding2 formInputBinding214 = bankFragment.binding;
                                    if (formInputBinding214 != null) {
                                        JsonHelper.putText(formInputBinding214.firstInput, bank, "accountNo");
                                        bank.put("accountType", bankFragment.accountType);
                                        bank.put("createMandate", "N");
                                        if (bankFragment.bankList.size() == 0) {
                                            defaultFlag = "Y";
                                        } else {
                                            defaultFlag = "N";
                                        }
                                        bank.put("defaultBankFlag", defaultFlag);
                                        // startDate is today in yyyy-MM-dd form. Splitting it on
                                        // the dash gives year, month and day, and endDate keeps
                                        // today's month and day with the year set to 2099.
                                        Locale locale = new Locale("en", "in");
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                                        Date date = new Date();
                                        String format = simpleDateFormat.format(date);
                                        bank.put("startDate", format);
                                        Intrinsics.checkNotNull(format);
                                        String[] dateParts = StringUtils2.split(format, new String[]{"-"}).toArray(new String[0]);
                                        bank.put("endDate", JoinAndInflateRoutines.concat("2099-", dateParts[1], "-", dateParts[2]));
                                        bank.put("accountTypeLabel", bankFragment.accountTypeLabel);
                                        bank.put("createMandateLabel", "No");
                                        FormInputBinding2 formInputBinding215 = bankFragment.binding;
                                        if (formInputBinding215 != null) {
                                            // The list view is made visible before the entry is
                                            // added, so it shows once there is at least one bank.
                                            formInputBinding215.recyclerView.setVisibility(View.VISIBLE);
                                            bankFragment.bankList.add(bank);
                                            BankFragment.BankListAdapter bankListAdapter2 = bankFragment.bankAdapter;
                                            if (bankListAdapter2 != null) {
                                                bankListAdapter2.updateAccounts(bankFragment.bankList);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Both the update path and the add path reach this reset. It
                                // clears the three inputs, hides the spinner's empty view and
                                // calls resetForm.
                                FormInputBinding2 formInputBinding216 = bankFragment.binding;
                                if (formInputBinding216 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formInputBinding216.thirdInput.setText("");
                                FormInputBinding2 formInputBinding217 = bankFragment.binding;
                                if (formInputBinding217 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formInputBinding217.firstInput.setText("");
                                FormInputBinding2 formInputBinding218 = bankFragment.binding;
                                if (formInputBinding218 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formInputBinding218.secondInput.setText("");
                                FormInputBinding2 formInputBinding219 = bankFragment.binding;
                                if (formInputBinding219 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formInputBinding219.spinner.getEmptyView().setVisibility(View.GONE);
                                bankFragment.resetForm();
                                // When this add or update leaves five banks, the entry form is
                                // hidden entirely.
                                if (bankFragment.bankList.size() >= 5) {
                                    FormInputBinding2 formInputBinding220 = bankFragment.binding;
                                    if (formInputBinding220 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formInputBinding220.contentLayout.setVisibility(View.GONE);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    return;
                case 10:
                    // Writes the selected country into amountInput and swaps the buttons, showing
                    // the primary one and hiding the secondary one. Each binding read throws if
                    // the binding is unset.
                    BrokerFatcaFragment brokerFatcaFragment = (BrokerFatcaFragment) this.target;
                    Intrinsics.checkNotNullParameter(brokerFatcaFragment, "this$0");
                    OrderFormBinding orderFormBinding = brokerFatcaFragment.binding;
                    if (orderFormBinding != null) {
                        orderFormBinding.amountInput.setText(brokerFatcaFragment.getSelectedCountry());
                        OrderFormBinding orderFormBinding2 = brokerFatcaFragment.binding;
                        if (orderFormBinding2 != null) {
                            orderFormBinding2.primaryButton.setVisibility(View.VISIBLE);
                            OrderFormBinding orderFormBinding3 = brokerFatcaFragment.binding;
                            if (orderFormBinding3 != null) {
                                orderFormBinding3.secondaryButton.setVisibility(View.GONE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 11:
                    // Hidden debug entry. A logged-in user gets the debug launch dialog at once
                    // and a debug screen task after a delay, and tapCount is left unchanged. A
                    // logged-out user must tap repeatedly: tapCount lives on the fragment and is
                    // incremented before the compare. The 25th tap shows the debug mode dialog and
                    // resets the count, and taps 1 to 24 do nothing.
                    BrokerPaymentFragment brokerPaymentFragment = (BrokerPaymentFragment) this.target;
                    Intrinsics.checkNotNullParameter(brokerPaymentFragment, "this$0");
                    UserSession userSession5 = brokerPaymentFragment.session;
                    Intrinsics.checkNotNull(userSession5);
                    if (userSession5.isLoggedIn()) {
                        BrokerActivity brokerActivity = brokerPaymentFragment.brokerActivity;
                        Intrinsics.checkNotNull(brokerActivity);
                        MintUtils.showDebugLaunchDialog(brokerActivity);
                        // Posted with a 3000 ms delay to the main looper, so the task runs on the
                        // UI thread after the dialog has shown.
                        new Handler(Looper.getMainLooper()).postDelayed(new OpenDebugScreenTask(8, brokerPaymentFragment), 3000L);
                        return;
                    } else if (++brokerPaymentFragment.tapCount == 25) {
                        BrokerActivity brokerActivity2 = brokerPaymentFragment.brokerActivity;
                        Intrinsics.checkNotNull(brokerActivity2);
                        MintUtils.showDebugModeDialog(brokerActivity2);
                        brokerPaymentFragment.tapCount = 0;
                        return;
                    } else {
                        return;
                    }
                case 12:
                    BrokerSipFragment brokerSipFragment = (BrokerSipFragment) this.target;
                    Intrinsics.checkNotNullParameter(brokerSipFragment, "this$0");
                    // Precondition: loadingDialog must be set. checkNotNull throws before any
                    // dismiss otherwise.
                    Dialog dialog2 = brokerSipFragment.loadingDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                    return;
                case 13:
                    SubjectNotesFragment subjectNotesFragment = (SubjectNotesFragment) this.target;
                    Intrinsics.checkNotNullParameter(subjectNotesFragment, "this$0");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromEdit", false);
                    // brokerActivity must be set. checkNotNull throws before anything opens
                    // otherwise.
                    BrokerActivity brokerActivity3 = subjectNotesFragment.brokerActivity;
                    Intrinsics.checkNotNull(brokerActivity3);
                    brokerActivity3.openFragment(72, bundle);
                    return;
                case 14:
                    // Runs only when validateJoint1 passes. Broker and client users differ only in
                    // the path constant. Both use the user's domain and token, and the URL ends
                    // with 3? followed by the CAN id. The URL and the field texts then go to the
                    // onboarding activity's proceedToVideoKyc.
                    JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = (JointHolderPersonalInfoFragment) this.target;
                    Intrinsics.checkNotNullParameter(jointHolderPersonalInfoFragment, "this$0");
                    if (jointHolderPersonalInfoFragment.validateJoint1()) {
                        String domain;
                        String token;
                        String path;
                        String canId;
                        StringBuilder urlBuilder;
                        if (jointHolderPersonalInfoFragment.isBrokerUser()) {
                            UserSession userSession6 = jointHolderPersonalInfoFragment.user;
                            if (userSession6 != null) {
                                domain = userSession6.getDomain();
                            } else {
                                domain = null;
                            }
                            UserSession userSession7 = jointHolderPersonalInfoFragment.user;
                            Intrinsics.checkNotNull(userSession7);
                            token = userSession7.getToken();
                            path = ApiConstants.MFU_BROKER_PATH;
                            canId = jointHolderPersonalInfoFragment.getCanId();
                            urlBuilder = new StringBuilder();
                        } else {
                            UserSession userSession8 = jointHolderPersonalInfoFragment.user;
                            if (userSession8 != null) {
                                domain = userSession8.getDomain();
                            } else {
                                domain = null;
                            }
                            UserSession userSession9 = jointHolderPersonalInfoFragment.user;
                            Intrinsics.checkNotNull(userSession9);
                            token = userSession9.getToken();
                            path = ApiConstants.MFU_CLIENT_PATH;
                            canId = jointHolderPersonalInfoFragment.getCanId();
                            urlBuilder = new StringBuilder();
                        }
                        // The builder receives the scheme, domain, token and path here.
                        // appendAndBuild then adds 3? and the CAN id and returns the finished URL.
                        ContextAndTextHelper.append(urlBuilder, "https://", domain, token, path);
                        String url = TextRoutines.appendAndBuild(urlBuilder, "3?", canId);
                        // getOnboardingActivity is called twice, once for the receiver and once
                        // for its pendingText, and both results must be non-null.
                        MfuOnboardingActivity mfuActivity = jointHolderPersonalInfoFragment.getOnboardingActivity();
                        Intrinsics.checkNotNull(mfuActivity);
                        String targetDate = String.valueOf(jointHolderPersonalInfoFragment.getBinding().targetDateEditText.getText());
                        String inflation = String.valueOf(jointHolderPersonalInfoFragment.getBinding().inflationEditText.getText());
                        MfuOnboardingActivity mfuActivity2 = jointHolderPersonalInfoFragment.getOnboardingActivity();
                        Intrinsics.checkNotNull(mfuActivity2);
                        mfuActivity.proceedToVideoKyc(targetDate, inflation, mfuActivity2.pendingText,
                                String.valueOf(jointHolderPersonalInfoFragment.getBinding().editText7.getText()),
                                String.valueOf(jointHolderPersonalInfoFragment.getBinding().editText7.getText()), url, "");
                        return;
                    }
                    return;
                case 15:
                    // Validates the bank form, then adds a new account or writes back an edited
                    // one. The checks run in a fixed order and only the first failure shows, on
                    // its TextInputLayout: IFSC empty, IFSC length, IFSC pattern, isLoading,
                    // account number, bank name, list membership, MICR empty, MICR length. For
                    // example, with isLoading true and every earlier field valid, an empty MICR
                    // stops at the MICR-empty message.
                    BankDetailsFragment bankDetailsFragment = (BankDetailsFragment) this.target;
                    Intrinsics.checkNotNullParameter(bankDetailsFragment, "this$0");
                    // All four values are trimmed, so a field holding only spaces counts as empty.
                    String ifsc = StringUtils2.trim(String.valueOf(bankDetailsFragment.getBinding().ifscInput.getText())).toString();
                    String accountNumber = StringUtils2.trim(String.valueOf(bankDetailsFragment.getBinding().accountNumberInput.getText())).toString();
                    String bankName = StringUtils2.trim(bankDetailsFragment.getBinding().bankNameInput.getText().toString()).toString();
                    String micr = StringUtils2.trim(String.valueOf(bankDetailsFragment.getBinding().micrInput.getText())).toString();
                    boolean isValid = false;
                    TextInputLayout textInputLayout = null;
                    int errorRes = 0;
                    if (ifsc.length() == 0) {
                        textInputLayout = bankDetailsFragment.getBinding().tilIfscCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIfscCode");
                        errorRes = R.string.personal_details_error_empty_ifsc;
                    } else if (ifsc.length() != 11) {
                        textInputLayout = bankDetailsFragment.getBinding().tilIfscCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIfscCode");
                        errorRes = R.string.personal_details_error_invalid_ifsc_length;
                    } else if (!bankDetailsFragment.getIfscPattern().matches(ifsc)) {
                        textInputLayout = bankDetailsFragment.getBinding().tilIfscCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIfscCode");
                        errorRes = R.string.personal_details_error_invalid_ifsc;
                    } else if (!bankDetailsFragment.isLoading) {
                        textInputLayout = bankDetailsFragment.getBinding().tilIfscCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIfscCode");
                        errorRes = R.string.personal_details_erorr_no_data_found_against_ifsc;
                    } else if (accountNumber.length() == 0) {
                        textInputLayout = bankDetailsFragment.getBinding().tilAccountNumber;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilAccountNumber");
                        errorRes = R.string.error_empty_acc_no;
                    } else if (bankName.length() == 0) {
                        textInputLayout = bankDetailsFragment.getBinding().tilBankList;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilBankList");
                        errorRes = R.string.error_empty_bank_name;
                    } else if (!bankDetailsFragment.getBankNameList().contains(bankDetailsFragment.micrCode)) {
                        textInputLayout = bankDetailsFragment.getBinding().tilBankList;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilBankList");
                        errorRes = R.string.please_Select_bank_from_list;
                    } else if (micr.length() == 0) {
                        textInputLayout = bankDetailsFragment.getBinding().tilMicrCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilMicrCode");
                        errorRes = R.string.error_empty_micr_no;
                    } else if (micr.length() == 9) {
                        isValid = true;
                    } else {
                        textInputLayout = bankDetailsFragment.getBinding().tilMicrCode;
                        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilMicrCode");
                        errorRes = R.string.micr_length_should_be_9;
                    }
                    // Every failing branch sets textInputLayout and errorRes together, so both are
                    // set whenever isValid is false.
                    if (!isValid) {
                        String errorText = bankDetailsFragment.getString(errorRes);
                        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                        DateUtilsKt.showError(textInputLayout, errorText);
                    }
                    if (isValid) {
                        // The button label goes back to add whether this click edits or adds.
                        bankDetailsFragment.getBinding().addButton.setText(bankDetailsFragment.getString(R.string.add));
                        // updateObject marks selectedAccountJson as an existing entry being edited
                        // at selectedAccountPosition.
                        if (bankDetailsFragment.selectedAccountJson.has("updateObject")) {
                            String editedAccountNumber = StringUtils2.trim(String.valueOf(bankDetailsFragment.getBinding().accountNumberInput.getText())).toString();
                            // isDuplicateAccount gets the edited position and the new number. On a
                            // duplicate the entry keeps its old values but still loses its edit
                            // marker and highlight, and it is written back as it was.
                            if (bankDetailsFragment.isDuplicateAccount(bankDetailsFragment.selectedAccountPosition, editedAccountNumber)) {
                                JSONObject selectedAccount = bankDetailsFragment.selectedAccountJson;
                                selectedAccount.remove("updateObject");
                                selectedAccount.put("highlight", "N");
                                DateUtilsKt.showFragmentToast(bankDetailsFragment, bankDetailsFragment.getString(R.string.bank_details_already_exists));
                            } else {
                                JSONObject selectedAccount = bankDetailsFragment.selectedAccountJson;
                                selectedAccount.put("ifscCode", StringUtils2.trim(String.valueOf(bankDetailsFragment.getBinding().ifscInput.getText())).toString());
                                selectedAccount.put("bankName", StringUtils2.trim(bankDetailsFragment.getBinding().bankNameInput.getText().toString()).toString());
                                selectedAccount.put("bankCode", bankDetailsFragment.getDefaultBankCode());
                                JsonHelper.putText(bankDetailsFragment.getBinding().accountNumberInput, selectedAccount, "accNo");
                                selectedAccount.put("accType", bankDetailsFragment.getAccountTypeCode());
                                JsonHelper.putText(bankDetailsFragment.getBinding().micrInput, selectedAccount, "micrCode");
                                // The proof code is the entry of SessionUtils.proofCodes at the
                                // spinner's selected position, stored as an int. A non-numeric
                                // entry would make parseInt throw NumberFormatException, which
                                // leaves onClick through the catch.
                                String proofCode = SessionUtils.proofCodes[bankDetailsFragment.getBinding().proofSpinner.getSelectedItemPosition()];
                                Intrinsics.checkNotNullExpressionValue(proofCode, "get(...)");
                                selectedAccount.put("proof", Integer.parseInt(proofCode));
                                selectedAccount.remove("updateObject");
                                selectedAccount.put("highlight", "N");
                            }
                            // Runs for both the duplicate case and the changed case, so every edit
                            // ends here. selectedAccountJson is then replaced with an empty object
                            // for the next click.
                            bankDetailsFragment.accountList.set(bankDetailsFragment.selectedAccountPosition, bankDetailsFragment.selectedAccountJson);
                            bankDetailsFragment.selectedAccountJson = new JSONObject();
                            BankDetailsFragment.BankAccountAdapter bankAccountAdapter = bankDetailsFragment.mbankListAdapter;
                            if (bankAccountAdapter != null) {
                                bankAccountAdapter.updateAccounts(bankDetailsFragment.accountList);
                                // Three accounts is this form's limit. At three or more, the
                                // add-more layout is hidden.
                                bankDetailsFragment.getBinding().addMoreLayout.setVisibility(bankDetailsFragment.accountList.size() >= 3 ? View.GONE : View.VISIBLE);
                                bankDetailsFragment.resetForm();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                throw null;
                            }
                        } else {
                            String newAccountNumber = StringUtils2.trim(String.valueOf(bankDetailsFragment.getBinding().accountNumberInput.getText())).toString();
                            // A duplicate new account only shows a toast. Nothing is added, and
                            // the form keeps what was typed.
                            if (bankDetailsFragment.isDuplicateAccount(bankDetailsFragment.selectedAccountPosition, newAccountNumber)) {
                                DateUtilsKt.showFragmentToast(bankDetailsFragment, bankDetailsFragment.getString(R.string.bank_details_already_exists));
                            } else {
                                JSONObject account = new JSONObject();
                                account.put("ifscCode", StringUtils2.trim(String.valueOf(bankDetailsFragment.getBinding().ifscInput.getText())).toString());
                                account.put("bankName", StringUtils2.trim(bankDetailsFragment.getBinding().bankNameInput.getText().toString()).toString());
                                account.put("bankCode", bankDetailsFragment.getDefaultBankCode());
                                JsonHelper.putText(bankDetailsFragment.getBinding().accountNumberInput, account, "accNo");
                                account.put("accType", bankDetailsFragment.getAccountTypeCode());
                                JsonHelper.putText(bankDetailsFragment.getBinding().micrInput, account, "micrCode");
                                String proofCode = SessionUtils.proofCodes[bankDetailsFragment.getBinding().proofSpinner.getSelectedItemPosition()];
                                Intrinsics.checkNotNullExpressionValue(proofCode, "get(...)");
                                account.put("proof", Integer.parseInt(proofCode));
                                // The first account in an empty list becomes the default, and
                                // later ones are marked N.
                                if (bankDetailsFragment.accountList.isEmpty()) {
                                    defaultFlag = "Y";
                                } else {
                                    defaultFlag = "N";
                                }
                                account.put("defaultAccountFlag", defaultFlag);
                                bankDetailsFragment.accountList.add(account);
                                BankDetailsFragment.BankAccountAdapter bankAccountAdapter2 = bankDetailsFragment.mbankListAdapter;
                                if (bankAccountAdapter2 != null) {
                                    bankAccountAdapter2.updateAccounts(bankDetailsFragment.accountList);
                                    View addMoreLayout = bankDetailsFragment.getBinding().addMoreLayout;
                                    int visibility;
                                    // Adding the third account also shows a maximum-reached toast
                                    // before the add-more layout is hidden.
                                    if (bankDetailsFragment.accountList.size() >= 3) {
                                        DateUtilsKt.showFragmentToast(bankDetailsFragment, bankDetailsFragment.getString(R.string.you_have_reached_the_maximum_allowed_number_of_banks));
                                        visibility = View.GONE;
                                    } else {
                                        visibility = View.VISIBLE;
                                    }
                                    addMoreLayout.setVisibility(visibility);
                                    bankDetailsFragment.resetForm();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                    throw null;
                                }
                            }
                        }
                        // Runs after both the update and add paths, including the duplicate ones
                        // that set no visibility. Any valid click that reaches here with three or
                        // more accounts hides the layout.
                        if (bankDetailsFragment.accountList.size() >= 3) {
                            bankDetailsFragment.getBinding().addMoreLayout.setVisibility(View.GONE);
                        }
                    }
                    return;
                case 16:
                    // Moves the editable holder card to holder 2. The current holderType is read
                    // to disable its card and show its edit button before it is overwritten, so
                    // reordering these steps would act on the wrong card. The form is then filled
                    // from holderRecords with argument 1, and the button is relabelled update,
                    // with button3 hidden and layout1 shown.
                    FactaBrokerMfuFragment factaBrokerMfuFragment = (FactaBrokerMfuFragment) this.target;
                    Intrinsics.checkNotNullParameter(factaBrokerMfuFragment, "this$0");
                    factaBrokerMfuFragment.setHolderCardDisabled(factaBrokerMfuFragment.holderType);
                    factaBrokerMfuFragment.showEditButton(factaBrokerMfuFragment.holderType);
                    factaBrokerMfuFragment.holderType = 2;
                    factaBrokerMfuFragment.setHolderCardEnabled(2);
                    factaBrokerMfuFragment.hideEditButton(2);
                    factaBrokerMfuFragment.populateFromJson(factaBrokerMfuFragment.holderRecords, 1);
                    factaBrokerMfuFragment.getBinding().button1.setText(factaBrokerMfuFragment.getString(R.string.update));
                    factaBrokerMfuFragment.getBinding().button1.setVisibility(View.VISIBLE);
                    factaBrokerMfuFragment.getBinding().button3.setVisibility(View.GONE);
                    factaBrokerMfuFragment.getBinding().layout1.setVisibility(View.VISIBLE);
                    return;
                case 17:
                    // Opens ImagePickerActivity with a CameraPickerListener for this activity when
                    // storage access is available. Otherwise it asks for whichever storage
                    // permissions are still missing.
                    AddBankActivity addBankActivity = (AddBankActivity) this.target;
                    Intrinsics.checkNotNullParameter(addBankActivity, "this$0");
                    boolean allGranted = true;
                    // On API 30 and above, or when READ_EXTERNAL_STORAGE is already granted
                    // (checkSelfPermission returns PERMISSION_GRANTED), the picker opens straight
                    // away.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(addBankActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        ImagePickerActivity.launch(addBankActivity, new CameraPickerListener(addBankActivity));
                        return;
                    }
                    // Fallback for API 29 and below when READ_EXTERNAL_STORAGE is not granted:
                    // every permission from getStoragePermissions must be granted. The loop stops
                    // at the first missing one. An empty array leaves allGranted true, so the
                    // picker opens.
                    String[] storagePermissions = MintUtils.getStoragePermissions();
                    int length2 = storagePermissions.length;
                    int index = 0;
                    while (true) {
                        if (index >= length2) {
                            break;
                        } else if (!(ContextCompat.checkSelfPermission(addBankActivity, storagePermissions[index]) == PackageManager.PERMISSION_GRANTED)) {
                            allGranted = false;
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (!allGranted) {
                        // Only the missing permissions are requested, for example two of three
                        // when one is already granted. The result goes to the activity's
                        // permissionLauncher, and this click does not open the picker.
                        ArrayList arrayList = new ArrayList();
                        for (String permission : storagePermissions) {
                            if (!(ContextCompat.checkSelfPermission(addBankActivity, permission) == PackageManager.PERMISSION_GRANTED)) {
                                arrayList.add(permission);
                            }
                        }
                        // The list can only be empty here if a permission was granted between the
                        // two checks, and then the click does nothing.
                        if (!arrayList.isEmpty()) {
                            String[] array = (String[]) arrayList.toArray(new String[0]);
                            addBankActivity.permissionLauncher.launch(array);
                            return;
                        }
                        return;
                    }
                    ImagePickerActivity.launch(addBankActivity, new CameraPickerListener(addBankActivity));
                    return;
                case 18:
                    // The second checkbox sets the dialog mode. Checked shows rootLayout and
                    // labels the action button send. Unchecked hides it and labels the button
                    // download. Each dialogBinding read throws if the binding is unset.
                    LanvaRaFragment lanvaRaFragment = (LanvaRaFragment) this.target;
                    Intrinsics.checkNotNullParameter(lanvaRaFragment, "this$0");
                    SpinnerFormBinding dialogBinding = lanvaRaFragment.dialogBinding;
                    if (dialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    TextView labelView;
                    int labelRes;
                    if (dialogBinding.secondCheckBox.isChecked()) {
                        SpinnerFormBinding dialogBinding2 = lanvaRaFragment.dialogBinding;
                        if (dialogBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        dialogBinding2.rootLayout.setVisibility(View.VISIBLE);
                        SpinnerFormBinding dialogBinding3 = lanvaRaFragment.dialogBinding;
                        if (dialogBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        labelView = dialogBinding3.actionButton;
                        labelRes = R.string.send;
                    } else {
                        SpinnerFormBinding dialogBinding2 = lanvaRaFragment.dialogBinding;
                        if (dialogBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        dialogBinding2.rootLayout.setVisibility(View.GONE);
                        SpinnerFormBinding dialogBinding3 = lanvaRaFragment.dialogBinding;
                        if (dialogBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        labelView = dialogBinding3.actionButton;
                        labelRes = R.string.download;
                    }
                    labelView.setText(lanvaRaFragment.getString(labelRes));
                    return;
                case 19:
                    GoalListFragment goalListFragment = (GoalListFragment) this.target;
                    Intrinsics.checkNotNullParameter(goalListFragment, "this$0");
                    // A broker activity takes priority, and the client activity is used only when
                    // brokerActivity is null. With neither attached, the click does nothing.
                    BrokerActivity brokerActivity4 = goalListFragment.brokerActivity;
                    if (brokerActivity4 != null) {
                        brokerActivity4.openFragment(67, null);
                        return;
                    }
                    ClientActivity clientActivity = goalListFragment.getClientActivity();
                    if (clientActivity != null) {
                        clientActivity.openFragment(83, null);
                        return;
                    }
                    return;
                case 20:
                    GoalDetailsFragment goalDetailsFragment = (GoalDetailsFragment) this.target;
                    Intrinsics.checkNotNullParameter(goalDetailsFragment, "this$0");
                    // The intent's context is clientActivity when it is set and brokerActivity
                    // otherwise. The fragment then starts it with fundPick set to no.
                    Intent intent;
                    if (goalDetailsFragment.clientActivity != null) {
                        intent = new Intent(goalDetailsFragment.clientActivity, VelvoZoActivity.class);
                    } else {
                        intent = new Intent(goalDetailsFragment.brokerActivity, VelvoZoActivity.class);
                    }
                    intent.putExtra("fundPick", "no");
                    goalDetailsFragment.startActivity(intent);
                    return;
                case 21:
                    LoaderFragment loaderFragment = (LoaderFragment) this.target;
                    Intrinsics.checkNotNullParameter(loaderFragment, "this$0");
                    // Stops the loader in the fragment's binding. An unset binding throws instead.
                    LoaderLayoutBinding loaderBinding = loaderFragment.binding;
                    if (loaderBinding != null) {
                        loaderBinding.loader.stop();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 22:
                    HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                    // Same hidden debug entry as the broker payment screen, but for the client
                    // activity and with a FaqReloadOrDismissTask as the delayed step. Logged-in
                    // users get the launch dialog and the task after 3000 ms. Logged-out users
                    // need 25 taps, counted on this fragment's tapCount, to see the debug mode
                    // dialog.
                    Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                    UserSession userSession10 = homeFragment2.session;
                    Intrinsics.checkNotNull(userSession10);
                    if (userSession10.isLoggedIn()) {
                        ClientActivity clientActivity2 = homeFragment2.clientActivity;
                        Intrinsics.checkNotNull(clientActivity2);
                        MintUtils.showDebugLaunchDialog(clientActivity2);
                        new Handler(Looper.getMainLooper()).postDelayed(new FaqReloadOrDismissTask(15, homeFragment2), 3000L);
                        return;
                    } else if (++homeFragment2.tapCount == 25) {
                        ClientActivity clientActivity3 = homeFragment2.clientActivity;
                        Intrinsics.checkNotNull(clientActivity3);
                        MintUtils.showDebugModeDialog(clientActivity3);
                        homeFragment2.tapCount = 0;
                        return;
                    } else {
                        return;
                    }
                case 23:
                    BseUploadMandateActivity bseUploadMandateActivity = (BseUploadMandateActivity) this.target;
                    Intrinsics.checkNotNullParameter(bseUploadMandateActivity, "this$0");
                    // The binding must be set. The sign upload button is shown before
                    // updateUploadState is called.
                    BseUploadMandateBinding bseUploadMandateBinding = bseUploadMandateActivity.binding;
                    if (bseUploadMandateBinding != null) {
                        bseUploadMandateBinding.btnUpSign.setVisibility(View.VISIBLE);
                        bseUploadMandateActivity.updateUploadState();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 24:
                    NseUploadMandateActivity nseUploadMandateActivity = (NseUploadMandateActivity) this.target;
                    Intrinsics.checkNotNullParameter(nseUploadMandateActivity, "this$0");
                    nseUploadMandateActivity.onBackPressed();
                    return;
                case 25:
                    ScheduleAndSipFragment scheduleAndSipFragment = (ScheduleAndSipFragment) this.target;
                    // Moves the pager to index 2, the third page, since ViewPager positions start
                    // at 0. getBinding must actually return a ViewPagerFooterBinding, or the cast
                    // fails.
                    Intrinsics.checkNotNullParameter(scheduleAndSipFragment, "this$0");
                    ((ViewPagerFooterBinding) scheduleAndSipFragment.getBinding()).viewPager.setCurrentItem(2);
                    return;
                case 26:
                    MySipHomeFragment mySipHomeFragment = (MySipHomeFragment) this.target;
                    Intrinsics.checkNotNullParameter(mySipHomeFragment, "this$0");
                    // Pops the top back-stack entry of the host activity. A fragment with no
                    // activity does nothing.
                    FragmentActivity fragmentActivity = mySipHomeFragment.getActivity();
                    if (fragmentActivity != null) {
                        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    return;
                case 27:
                    // Delegates to the fragment's reload and changes no other state here.
                    CallbackFragment callbackFragment = (CallbackFragment) this.target;
                    Intrinsics.checkNotNullParameter(callbackFragment, "this$0");
                    callbackFragment.reload();
                    return;
                case 28:
                    // Opens the profile screen for the list's type: 1 opens NSE, 2 opens BSE and 3
                    // opens MFU, each with the extras type showProfile and transactionRoute
                    // clientHome. Any other type value ends the click without opening anything.
                    // Unlike most cases, target is not null-checked here.
                    ListFragment listFragment = (ListFragment) this.target;
                    String type = listFragment.type.getType();
                    // getClass dereferences type, so a null type throws NullPointerException here,
                    // before the string switch.
                    type.getClass();
                    Intent profileIntent;
                    Bundle profileExtras;
                    switch (type) {
                        case "1":
                            profileIntent = new Intent(listFragment.getActivity(), NseProfileActivity.class);
                            profileExtras = new Bundle();
                            break;
                        case "2":
                            profileIntent = new Intent(listFragment.getActivity(), BseProfileActivity.class);
                            profileExtras = new Bundle();
                            break;
                        case "3":
                            profileIntent = new Intent(listFragment.getActivity(), MfuProfileActivity.class);
                            profileExtras = new Bundle();
                            break;
                        default:
                            return;
                    }
                    profileExtras.putString("type", "showProfile");
                    profileExtras.putString("transactionRoute", "clientHome");
                    profileIntent.putExtras(profileExtras);
                    listFragment.startActivity(profileIntent);
                    return;
                default:
                    // Any action code without its own case lands here, so the target must then be
                    // a PaymentModeFragment.
                    PaymentModeFragment neftOptionFragment = (PaymentModeFragment) this.target;
                    Intrinsics.checkNotNullParameter(neftOptionFragment, "this$0");
                    // Acts only when the first checkbox is checked: it unchecks the third and
                    // second boxes and selects neft. A click while the first box is unchecked
                    // changes nothing.
                    FormCheckBoxBinding formCheckBoxBinding = neftOptionFragment.binding;
                    if (formCheckBoxBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (formCheckBoxBinding.checkBoxFirst.isChecked()) {
                        FormCheckBoxBinding formCheckBoxBinding2 = neftOptionFragment.binding;
                        if (formCheckBoxBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formCheckBoxBinding2.checkBoxThird.setChecked(false);
                        FormCheckBoxBinding formCheckBoxBinding3 = neftOptionFragment.binding;
                        if (formCheckBoxBinding3 != null) {
                            formCheckBoxBinding3.checkBoxSecond.setChecked(false);
                            neftOptionFragment.selectPaymentMode("neft");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        return;
                    }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns normally. The throw keyword only gives the catch block a
            // definite end, and the original Throwable leaves with its own type and stack trace.
            throw sneakyThrow(th);
        }
    }

    /**
     * action picks the branch in onClick. Codes 0 to 28 have their own cases, and any other value
     * goes to the PaymentModeFragment branch.
     */
    public ClickDispatcher(int action, Object target) {
        // Only stores the pair. Nothing checks that the action code fits the target's type until
        // onClick casts it.
        this.action = action;
        this.target = target;
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does not fail at run time, and thrown
        // leaves exactly as it came in.
        throw (T) thrown;
    }
}
