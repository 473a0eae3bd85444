/*
 * Handles clicks for PersonalInfoFragment, with the constructor's action number choosing the work:
 * 0 saves the personal details step and any other value starts video KYC. For action 0, the
 * session's status flag decides between two paths. One checks the holder fields and then passes
 * them to the activity's saveJointHolderDetails. The other checks the address fields and then
 * posts a step-2 save request through a Volley queue. Each check reads the fragment's binding
 * views and state fields, stops at the first failing field, and shows an error label or message
 * for it. Every path that sends data first needs getMActivity to return an activity, and returns
 * silently when it gets null.
 */
package app.onboarding;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.JoinAndInflateRoutines;

import androidx.activity.TextRoutines;
import com.google.android.material.datepicker.FormHelper;
import com.iw.jksecurities.R;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

import session.SessionUtils;

import app.text.TextFormatter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.text.StringsKt;

/**
 * Holds no state besides its two final fields, so any number of views can share the same behavior
 * for one fragment.
 */
public final class OnBoardingClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 runs the save flow, and every other value falls to the default
     * video KYC branch.
     */
    public final int action;
    /**
     * Source of every view, session value and holder field read in onClick; it also supplies the
     * activity through getMActivity.
     */
    public final PersonalInfoFragment fragment;

    /**
     * Stores both arguments as given with no checks, so a null fragment only fails later, when
     * onClick dereferences it.
     */
    public OnBoardingClickListener(PersonalInfoFragment personalInfoFragment, int action) {
        this.action = action;
        this.fragment = personalInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only case 0 is listed, so any other action, such as 1 or -1, runs the default branch.
        switch (action) {
            case 0: {
                PersonalInfoFragment personalInfoFragment = this.fragment;
                // The step and status come from the fragment's session, while the address path
                // later reads the activity's prefs instead.
                UserSession userSession = personalInfoFragment.session;
                boolean isTypeOne;
                // A null session counts as step 0, so it takes the same path as any step
                // other than 1.
                if ((userSession != null ? userSession.getCurrentStep() : 0) != 1) {
                    isTypeOne = false;
                } else {
                    isTypeOne = true;
                }
                // Both user types run the same status check; status "1" or "2" goes to the address step
                if (!isTypeOne
                        ? !Intrinsics.areEqual(personalInfoFragment.session.getStatusFlag(), "1")
                                && !Intrinsics.areEqual(personalInfoFragment.session.getStatusFlag(), "2")
                        : !Intrinsics.areEqual(personalInfoFragment.session.getStatusFlag(), "1")
                                && !Intrinsics.areEqual(personalInfoFragment.session.getStatusFlag(), "2")) {
                    OnBoardingActivity onBoardingActivity;
                    String clientId;
                    String pan;
                    String mobile;
                    String mobileDeclaration;
                    String email;
                    String emailDeclaration;
                    String holdingCode;
                    String holderInfo;
                    String dob;
                    String secondName;
                    String secondHolderInfo;
                    String holderDetail;
                    String name;
                    String secondPan;
                    String secondMobile;
                    String secondMobileDeclaration;
                    String secondEmail;
                    String secondEmailDeclaration;
                    // Intrinsics.areEqual returns false for a null code, so any holding code other
                    // than "SI", null included, takes this joint path, which checks both holders
                    // before sending.
                    if (!Intrinsics.areEqual(personalInfoFragment.holdingCode, "SI")) {
                        boolean nameValid;
                        // First holder checks run in a fixed order: name, PAN, date of birth,
                        // email, mobile. Each check is reached only when every earlier one passed,
                        // so one click adds at most one new error label, and labels shown on
                        // earlier clicks stay visible.
                        if (TextUtils.isEmpty(String.valueOf(personalInfoFragment.binding.etName.getText()))) {
                            FormHelper.showError(personalInfoFragment, R.string.person_details_error_name,
                                    personalInfoFragment.binding.tvErrorName);
                            personalInfoFragment.binding.tvErrorName.setVisibility(View.VISIBLE);
                            nameValid = false;
                        } else {
                            nameValid = true;
                        }
                        boolean firstHolderValid;
                        if (nameValid) {
                            boolean panValid;
                            // An empty field shows the empty-PAN message. A length of at least 10,
                            // as measured by TextRoutines.textLength, passes unless the verify
                            // view is still visible. Anything shorter, such as 9 characters, shows
                            // the invalid-PAN message.
                            if (TextUtils.isEmpty(String.valueOf(personalInfoFragment.binding.etPan.getText()))) {
                                FormHelper.showError(personalInfoFragment, R.string.person_details_error_pan,
                                        personalInfoFragment.binding.tvErrorPan);
                                personalInfoFragment.binding.tvErrorPan.setVisibility(View.VISIBLE);
                                panValid = false;
                            } else if (TextRoutines.textLength(personalInfoFragment.binding.etPan) >= 10) {
                                View verifyPanView = personalInfoFragment.binding.tvVerifyPan;
                                // The PAN still needs verifying while its verify view is shown
                                if (verifyPanView.getVisibility() == View.VISIBLE) {
                                    // A PAN of valid length with the verify view showing fails
                                    // with no label here; the "Please Verify PAN 1" message after
                                    // the chain covers this case.
                                    panValid = false;
                                } else {
                                    panValid = true;
                                }
                            } else {
                                FormHelper.showError(personalInfoFragment, R.string.person_details_error_pan_invalid,
                                        personalInfoFragment.binding.tvErrorPan);
                                personalInfoFragment.binding.tvErrorPan.setVisibility(View.VISIBLE);
                                panValid = false;
                            }
                            if (panValid) {
                                boolean dobValid;
                                // An empty date and a date that FormHelper.textEquals (flag true)
                                // reports as equal to the placeholder "DD-MM-YYYY" both show the
                                // same invalid-date message. Any other non-empty text passes, and
                                // the digits themselves are not checked here.
                                if (TextUtils.isEmpty(personalInfoFragment.binding.etDob.getText().toString())) {
                                    FormHelper.showError(personalInfoFragment, R.string.personal_form_error_invalid_date,
                                            personalInfoFragment.binding.tvErrorDob);
                                    personalInfoFragment.binding.tvErrorDob.setVisibility(View.VISIBLE);
                                    dobValid = false;
                                } else if (!FormHelper.textEquals(personalInfoFragment.binding.etDob, "DD-MM-YYYY", true)) {
                                    dobValid = true;
                                } else {
                                    FormHelper.showError(personalInfoFragment, R.string.personal_form_error_invalid_date,
                                            personalInfoFragment.binding.tvErrorDob);
                                    personalInfoFragment.binding.tvErrorDob.setVisibility(View.VISIBLE);
                                    dobValid = false;
                                }
                                if (dobValid) {
                                    boolean emailValid;
                                    // The email must fully match Android's Patterns.EMAIL_ADDRESS;
                                    // an empty field and a non-matching one, such as "name@", show
                                    // the same email message.
                                    if (TextUtils.isEmpty(String.valueOf(personalInfoFragment.binding.etEmail.getText()))) {
                                        FormHelper.showError(personalInfoFragment, R.string.person_details_error_email,
                                                personalInfoFragment.binding.tvErrorEmail);
                                        personalInfoFragment.binding.tvErrorEmail.setVisibility(View.VISIBLE);
                                        emailValid = false;
                                    } else {
                                        String emailText = String.valueOf(personalInfoFragment.binding.etEmail.getText());
                                        if (Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                                            emailValid = true;
                                        } else {
                                            FormHelper.showError(personalInfoFragment, R.string.person_details_error_email,
                                                    personalInfoFragment.binding.tvErrorEmail);
                                            personalInfoFragment.binding.tvErrorEmail.setVisibility(View.VISIBLE);
                                            emailValid = false;
                                        }
                                    }
                                    if (emailValid) {
                                        boolean mobileValid;
                                        // A mobile number passes on length alone, 10 or more as
                                        // measured by TextRoutines.textLength, with no check of
                                        // the characters; a 9-character entry shows the
                                        // invalid-mobile message.
                                        if (TextUtils.isEmpty(String.valueOf(personalInfoFragment.binding.etMobile.getText()))) {
                                            FormHelper.showError(personalInfoFragment, R.string.person_details_error_mobile,
                                                    personalInfoFragment.binding.tvErrorMobile);
                                            personalInfoFragment.binding.tvErrorMobile.setVisibility(View.VISIBLE);
                                            mobileValid = false;
                                        } else if (TextRoutines.textLength(personalInfoFragment.binding.etMobile) >= 10) {
                                            mobileValid = true;
                                        } else {
                                            FormHelper.showError(personalInfoFragment, R.string.person_details_error_mobile_invalid,
                                                    personalInfoFragment.binding.tvErrorMobile);
                                            personalInfoFragment.binding.tvErrorMobile.setVisibility(View.VISIBLE);
                                            mobileValid = false;
                                        }
                                        if (mobileValid) {
                                            firstHolderValid = true;
                                        } else {
                                            firstHolderValid = false;
                                        }
                                    } else {
                                        firstHolderValid = false;
                                    }
                                } else {
                                    firstHolderValid = false;
                                }
                            } else {
                                firstHolderValid = false;
                            }
                        } else {
                            firstHolderValid = false;
                        }
                        // On failure the method returns without sending. When the PAN verify view
                        // is visible, it also shows "Please Verify PAN 1", whatever check failed,
                        // so an empty name with the verify view showing gets both the name label
                        // and the PAN message.
                        if (!firstHolderValid) {
                            View verifyPanView = personalInfoFragment.binding.tvVerifyPan;
                            if (verifyPanView.getVisibility() != View.VISIBLE) {
                                return;
                            }
                            // The message needs the activity as its context; with no activity
                            // attached the method just returns.
                            OnBoardingActivity onBoardingActivity2 = personalInfoFragment.getMActivity();
                            if (onBoardingActivity2 == null) {
                                return;
                            }
                            LinearLayout linearLayout = personalInfoFragment.binding.llStep2;
                            // Shown through MintUtils.showMessage, anchored on the llStep2 layout.
                            MintUtils.showMessage(linearLayout, "Please Verify PAN 1", onBoardingActivity2);
                            return;
                        }
                        // The second holder runs the same sequence of checks, using the views
                        // whose names end in 2 and tvHolderDetail for the date of birth. It is
                        // reached only after the first holder has fully passed.
                        boolean secondNameValid;
                        if (TextUtils.isEmpty(String.valueOf(personalInfoFragment.binding.etName2.getText()))) {
                            FormHelper.showError(personalInfoFragment, R.string.person_details_error_name,
                                    personalInfoFragment.binding.tvErrorName2);
                            personalInfoFragment.binding.tvErrorName2.setVisibility(View.VISIBLE);
                            secondNameValid = false;
                        } else {
                            secondNameValid = true;
                        }
                        boolean secondHolderValid;
                        if (secondNameValid) {
                            boolean panValid;
                            // The second PAN follows the same length-10 rule but looks at
                            // tvVerifyPan2, so the two PANs are verified independently of each
                            // other.
                            if (TextUtils.isEmpty(String.valueOf(personalInfoFragment.binding.etPan2.getText()))) {
                                FormHelper.showError(personalInfoFragment, R.string.person_details_error_pan,
                                        personalInfoFragment.binding.tvErrorPan2);
                                personalInfoFragment.binding.tvErrorPan2.setVisibility(View.VISIBLE);
                                panValid = false;
                            } else if (TextRoutines.textLength(personalInfoFragment.binding.etPan2) >= 10) {
                                View verifyPanView = personalInfoFragment.binding.tvVerifyPan2;
                                if (verifyPanView.getVisibility() == View.VISIBLE) {
                                    panValid = false;
                                } else {
                                    panValid = true;
                                }
                            } else {
                                FormHelper.showError(personalInfoFragment, R.string.person_details_error_pan_invalid,
                                        personalInfoFragment.binding.tvErrorPan2);
                                personalInfoFragment.binding.tvErrorPan2.setVisibility(View.VISIBLE);
                                panValid = false;
                            }
                            if (panValid) {
                                boolean dobValid;
                                if (TextUtils.isEmpty(personalInfoFragment.binding.tvHolderDetail.getText().toString())) {
                                    FormHelper.showError(personalInfoFragment, R.string.personal_form_error_invalid_date,
                                            personalInfoFragment.binding.tvErrorDob2);
                                    personalInfoFragment.binding.tvErrorDob2.setVisibility(View.VISIBLE);
                                    dobValid = false;
                                } else if (!FormHelper.textEquals(personalInfoFragment.binding.tvHolderDetail, "DD-MM-YYYY", true)) {
                                    dobValid = true;
                                } else {
                                    FormHelper.showError(personalInfoFragment, R.string.personal_form_error_invalid_date,
                                            personalInfoFragment.binding.tvErrorDob2);
                                    personalInfoFragment.binding.tvErrorDob2.setVisibility(View.VISIBLE);
                                    dobValid = false;
                                }
                                if (dobValid) {
                                    boolean emailValid;
                                    if (TextUtils.isEmpty(String.valueOf(personalInfoFragment.binding.etEmail2.getText()))) {
                                        FormHelper.showError(personalInfoFragment, R.string.person_details_error_email,
                                                personalInfoFragment.binding.tvErrorEmail2);
                                        personalInfoFragment.binding.tvErrorEmail2.setVisibility(View.VISIBLE);
                                        emailValid = false;
                                    } else {
                                        String emailText = String.valueOf(personalInfoFragment.binding.etEmail2.getText());
                                        if (Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                                            emailValid = true;
                                        } else {
                                            FormHelper.showError(personalInfoFragment, R.string.person_details_error_email,
                                                    personalInfoFragment.binding.tvErrorEmail2);
                                            personalInfoFragment.binding.tvErrorEmail2.setVisibility(View.VISIBLE);
                                            emailValid = false;
                                        }
                                    }
                                    if (emailValid) {
                                        boolean mobileValid;
                                        if (TextUtils.isEmpty(String.valueOf(personalInfoFragment.binding.etMobile2.getText()))) {
                                            FormHelper.showError(personalInfoFragment, R.string.person_details_error_mobile,
                                                    personalInfoFragment.binding.tvErrorMobile2);
                                            personalInfoFragment.binding.tvErrorMobile2.setVisibility(View.VISIBLE);
                                            mobileValid = false;
                                        } else if (TextRoutines.textLength(personalInfoFragment.binding.etMobile2) >= 10) {
                                            mobileValid = true;
                                        } else {
                                            FormHelper.showError(personalInfoFragment, R.string.person_details_error_mobile_invalid,
                                                    personalInfoFragment.binding.tvErrorMobile2);
                                            personalInfoFragment.binding.tvErrorMobile2.setVisibility(View.VISIBLE);
                                            mobileValid = false;
                                        }
                                        if (mobileValid) {
                                            secondHolderValid = true;
                                        } else {
                                            secondHolderValid = false;
                                        }
                                    } else {
                                        secondHolderValid = false;
                                    }
                                } else {
                                    secondHolderValid = false;
                                }
                            } else {
                                secondHolderValid = false;
                            }
                        } else {
                            secondHolderValid = false;
                        }
                        // This is the same fallback as for the first holder, but it is keyed to
                        // tvVerifyPan2 and shows "Please Verify PAN 2"; the first holder's error
                        // labels are left as they are.
                        if (!secondHolderValid) {
                            View verifyPanView = personalInfoFragment.binding.tvVerifyPan2;
                            if (verifyPanView.getVisibility() != View.VISIBLE) {
                                return;
                            }
                            OnBoardingActivity onBoardingActivity2 = personalInfoFragment.getMActivity();
                            if (onBoardingActivity2 == null) {
                                return;
                            }
                            LinearLayout linearLayout = personalInfoFragment.binding.llStep2;
                            MintUtils.showMessage(linearLayout, "Please Verify PAN 2", onBoardingActivity2);
                            return;
                        }
                        // These labels are hidden only after both holders pass.
                        // Every other error label keeps whatever visibility it was given earlier.
                        personalInfoFragment.binding.tvErrorName2.setVisibility(View.GONE);
                        personalInfoFragment.binding.tvErrorDob2.setVisibility(View.GONE);
                        personalInfoFragment.binding.tvErrorMobile2.setVisibility(View.GONE);
                        // Reaching here means both holders passed every check; the activity is
                        // looked up again because the earlier lookups happen only on failure
                        // paths.
                        onBoardingActivity = personalInfoFragment.getMActivity();
                        if (onBoardingActivity == null) {
                            return;
                        }
                        // The client id goes out as stored on the fragment, with no fallback here,
                        // whereas the address path below swaps an empty id for getMIInid.
                        clientId = personalInfoFragment.clientId;
                        // PAN, mobile and email values pass through StringsKt.trim before they are sent.
                        // The names, the date of birth and the second PAN are sent exactly as read
                        // from their fields.
                        pan = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etPan.getText())).toString();
                        mobile = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etMobile.getText())).toString();
                        // The declaration and KYC values come from fragment getters such as
                        // getSelectedRelation, getSelectedCode and getJh1Kyc, and this method
                        // sends them without any check.
                        mobileDeclaration = personalInfoFragment.getSelectedRelation();
                        email = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etEmail.getText())).toString();
                        emailDeclaration = personalInfoFragment.getSelectedCode();
                        holdingCode = personalInfoFragment.holdingCode;
                        holderInfo = personalInfoFragment.getJh1Kyc();
                        dob = personalInfoFragment.binding.etDob.getText().toString();
                        secondName = String.valueOf(personalInfoFragment.binding.etName2.getText());
                        secondHolderInfo = personalInfoFragment.getJh2Kyc();
                        // holderDetail carries the text of tvHolderDetail, the same view the
                        // second date check read, so the value sent is the one that passed.
                        holderDetail = personalInfoFragment.binding.tvHolderDetail.getText().toString();
                        name = String.valueOf(personalInfoFragment.binding.etName.getText());
                        // secondPan is read from etPan2 on both the joint and single-holder paths.
                        secondPan = String.valueOf(personalInfoFragment.binding.etPan2.getText());
                        secondMobile = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etMobile2.getText())).toString();
                        secondMobileDeclaration = personalInfoFragment.getSelectedName();
                        secondEmail = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etEmail2.getText())).toString();
                        secondEmailDeclaration = personalInfoFragment.getSelectedTitle();
                    } else {
                        // A single holder sends only the name and PAN fields
                        onBoardingActivity = personalInfoFragment.getMActivity();
                        if (onBoardingActivity == null) {
                            return;
                        }
                        clientId = personalInfoFragment.clientId;
                        holdingCode = personalInfoFragment.holdingCode;
                        // The holder info and detail come from the fragment's singleHolderInfo and
                        // singleHolderDetail fields instead of the KYC getters and tvHolderDetail.
                        // Along with clientId and holdingCode, they are sent without any field
                        // being checked on this path.
                        holderInfo = personalInfoFragment.singleHolderInfo;
                        holderDetail = personalInfoFragment.singleHolderDetail;
                        name = String.valueOf(personalInfoFragment.binding.etName.getText());
                        secondPan = String.valueOf(personalInfoFragment.binding.etPan2.getText());
                        // The remaining twelve arguments are empty strings, not null, so one
                        // saveJointHolderDetails call serves both the joint and single-holder
                        // paths.
                        pan = "";
                        mobile = "";
                        mobileDeclaration = "";
                        email = "";
                        emailDeclaration = "";
                        dob = "";
                        secondName = "";
                        secondHolderInfo = "";
                        secondMobile = "";
                        secondMobileDeclaration = "";
                        secondEmail = "";
                        secondEmailDeclaration = "";
                    }
                    // All eighteen arguments are positional strings, so their order must match
                    // saveJointHolderDetails exactly; swapping two of them, such as email and
                    // mobile, would not be caught by the compiler.
                    onBoardingActivity.saveJointHolderDetails(clientId, pan, mobile, mobileDeclaration, email,
                            emailDeclaration, holdingCode, holderInfo, dob, secondName, secondHolderInfo, holderDetail,
                            name, secondPan, secondMobile, secondMobileDeclaration, secondEmail, secondEmailDeclaration);
                } else {
                    if (TextFormatter.textEquals(personalInfoFragment.binding.etAddress1, "")) {
                        FormHelper.showError(personalInfoFragment, R.string.personal_details_error_empty_address,
                                personalInfoFragment.binding.tvErrorAddress);
                        personalInfoFragment.binding.tvErrorAddress.setVisibility(View.VISIBLE);
                        personalInfoFragment.binding.tvErrorPinInvalid.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorPin.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorCity.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorState.setVisibility(View.INVISIBLE);
                    } else if (TextFormatter.textEquals(personalInfoFragment.binding.etPin, "")) {
                        FormHelper.showError(personalInfoFragment, R.string.personal_details_error_empty_pin,
                                personalInfoFragment.binding.tvErrorPin);
                        personalInfoFragment.binding.tvErrorAddress.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorPinInvalid.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorPin.setVisibility(View.VISIBLE);
                        personalInfoFragment.binding.tvErrorCity.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorState.setVisibility(View.INVISIBLE);
                    } else if (String.valueOf(personalInfoFragment.binding.etPin.getText()).length() < 6) {
                        FormHelper.showError(personalInfoFragment, R.string.personal_details_error_invalid_pin,
                                personalInfoFragment.binding.tvErrorPinInvalid);
                        personalInfoFragment.binding.tvErrorAddress.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorPinInvalid.setVisibility(View.VISIBLE);
                        personalInfoFragment.binding.tvErrorPin.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorCity.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorState.setVisibility(View.INVISIBLE);
                    } else if (TextFormatter.textEquals(personalInfoFragment.binding.etCity, "")) {
                        FormHelper.showError(personalInfoFragment, R.string.personal_details_error_empty_city,
                                personalInfoFragment.binding.tvErrorCity);
                        personalInfoFragment.binding.tvErrorAddress.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorPinInvalid.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorPin.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorCity.setVisibility(View.VISIBLE);
                        personalInfoFragment.binding.tvErrorState.setVisibility(View.INVISIBLE);
                    } else if (Intrinsics.areEqual(personalInfoFragment.occupationName, "")) {
                        FormHelper.showError(personalInfoFragment, R.string.personal_details_error_empty_state,
                                personalInfoFragment.binding.tvErrorState);
                        personalInfoFragment.binding.tvErrorAddress.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorPinInvalid.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorPin.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorCity.setVisibility(View.INVISIBLE);
                        personalInfoFragment.binding.tvErrorState.setVisibility(View.VISIBLE);
                    } else {
                        // With no activity attached, a fully valid form sends nothing and shows
                        // nothing.
                        OnBoardingActivity onBoardingActivity = personalInfoFragment.getMActivity();
                        if (onBoardingActivity != null) {
                            String uccId = personalInfoFragment.clientId;
                            String pin = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etPin.getText())).toString();
                            String city = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etCity.getText())).toString();
                            String state = personalInfoFragment.occupationName;
                            String stateCode = personalInfoFragment.stateCode;
                            String address1 = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etAddress1.getText())).toString();
                            String address2 = StringsKt.trim(String.valueOf(personalInfoFragment.binding.etAddress2.getText())).toString();
                            String occupationCode = personalInfoFragment.getOccupation();
                            // Intrinsics.checkNotNull throws a NullPointerException if the
                            // activity has no prefs, before any request work starts.
                            UserSession userSession2 = onBoardingActivity.prefs;
                            Intrinsics.checkNotNull(userSession2);
                            // The request goes out only when MintUtils.isSessionInvalid returns
                            // false and SessionUtils.getLevelNo is not "1"; otherwise the click
                            // ends with no dialog and no request.
                            if (!MintUtils.isSessionInvalid(onBoardingActivity, userSession2)
                                    && !Intrinsics.areEqual(SessionUtils.getLevelNo(onBoardingActivity.prefs), "1")) {
                                onBoardingActivity.progressDialog.show(R.drawable.loader_saving, onBoardingActivity,
                                        "Saving your  details...");
                                String domainName = onBoardingActivity.domainName;
                                UserSession userSession3 = onBoardingActivity.prefs;
                                Intrinsics.checkNotNull(userSession3);
                                String url = JoinAndInflateRoutines.concat("https://", domainName, userSession3.getApiPath(),
                                        ApiConstants.SAVE_STEP);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("stepNo", 2);
                                    // TextUtils.isEmpty treats null and "" alike, so either one
                                    // makes "uccid" fall back to the activity's getMIInid.
                                    if (TextUtils.isEmpty(uccId)) {
                                        uccId = onBoardingActivity.getMIInid();
                                    }
                                    jsonObject.put("uccid", uccId);
                                    // The payload fixes holdingCode to "SI" and uccNumber to ""
                                    // whatever the fragment's holdingCode is, with stepNo set to 2
                                    // above.
                                    jsonObject.put("holdingCode", "SI");
                                    jsonObject.put("occupationCode", occupationCode);
                                    jsonObject.put("pincode", pin);
                                    jsonObject.put("city", city);
                                    jsonObject.put("state", state);
                                    jsonObject.put("stateCode", stateCode);
                                    jsonObject.put("uccNumber", "");
                                    jsonObject.put("address1", address1);
                                    jsonObject.put("address2", address2);
                                    // selectedUser is taken from the activity's prefs through
                                    // SessionUtils.getSelectedUser.
                                    jsonObject.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity.prefs));
                                    // UccCreateListener receives the URL, the trimmed address
                                    // values and the same JSONObject instance that is sent.
                                    UccCreateListener uccCreateListener = new UccCreateListener(onBoardingActivity, url,
                                            address1, address2, pin, city, state, jsonObject);
                                    // Built with 2, matching the stepNo placed in the payload.
                                    OnBoardingErrorListenerAlt onBoardingErrorListenerAlt = new OnBoardingErrorListenerAlt(
                                            onBoardingActivity, 2);
                                    Request onBoardingRequest = new OnBoardingRequest(url, jsonObject, onBoardingActivity,
                                            uccCreateListener, onBoardingErrorListenerAlt);
                                    // OnBoardingSessionErrorHandler2 acts as this request's Volley
                                    // RetryPolicy, so it governs its timeouts and retries.
                                    onBoardingRequest.setRetryPolicy(new OnBoardingSessionErrorHandler2(onBoardingActivity));
                                    RequestQueue requestQueue = MintUtils.getRequestQueue(onBoardingActivity);
                                    // Volley reads shouldCache when the request is added to the
                                    // queue, so this must be set before add to keep the response
                                    // out of the cache.
                                    onBoardingRequest.setShouldCache(false);
                                    requestQueue.add(onBoardingRequest);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Any action other than 0 lands here; unlike case 0, it validates nothing before
            // handing over.
            default: {
                // Builds the request URL and hands the stored details to the activity
                PersonalInfoFragment personalInfoFragment = this.fragment;
                String domainName = personalInfoFragment.domainName;
                UserSession userSession = personalInfoFragment.session;
                // A null session throws a NullPointerException here, before the arguments bundle
                // is read.
                Intrinsics.checkNotNull(userSession);
                // The URL follows the same scheme as the save request but ends in
                // ApiConstants.VIDEO_KYC.
                String url = JoinAndInflateRoutines.concat("https://", domainName, userSession.getApiPath(), ApiConstants.VIDEO_KYC);
                Bundle bundle = personalInfoFragment.getArguments();
                // Without fragment arguments or an attached activity, the click does nothing.
                if (bundle != null) {
                    OnBoardingActivity onBoardingActivity = personalInfoFragment.getMActivity();
                    if (onBoardingActivity != null) {
                        // optString returns "" for a key missing from mJsonObject, so an absent
                        // email or mobile number arrives as an empty string rather than null.
                        String email = personalInfoFragment.mJsonObject.optString("email");
                        String mobileNo = personalInfoFragment.mJsonObject.optString("mobileNo");
                        BaseBundle arguments = personalInfoFragment.getArguments();
                        // String.valueOf turns a missing "appid", or missing arguments, into the
                        // text "null" rather than a null reference; the "result" value below is
                        // converted the same way.
                        String appId = String.valueOf(arguments != null ? arguments.getString("appid") : null);
                        String investorName = personalInfoFragment.mJsonObject.optString("investorName");
                        // Both name arguments are read from the same "investorName" key, so they
                        // are always identical.
                        String investorName2 = personalInfoFragment.mJsonObject.optString("investorName");
                        BaseBundle arguments2 = personalInfoFragment.getArguments();
                        // The arguments bundle itself is handed over too, alongside the values
                        // already pulled from it.
                        onBoardingActivity.proceedToVideoKyc(email, mobileNo, appId, investorName, investorName2, url,
                                String.valueOf(arguments2 != null ? arguments2.getString("result") : null), bundle);
                    }
                }
                return;
            }
        }
    }
}
