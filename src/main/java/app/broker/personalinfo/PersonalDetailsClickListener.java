/*
 * Handles taps on a personal-details onboarding form held by PersonalInfoBrokerNseFragment, and
 * the action code it was built with chooses the behaviour. Action 0 checks the address fields and,
 * when holding is enabled with a code other than "SI", the first and optional second joint holder,
 * marking each field that fails. Only when nothing failed does it build a step-2 JSON payload and
 * queue a Volley request through the fragment's BrokerNseOnBoardingActivity. Any other action
 * opens a date picker seeded from the fragment's calendar. Every view is reached through the
 * fragment's binding, which must already be set when a tap arrives.
 */
package app.broker.personalinfo;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import java.util.Calendar;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import session.SessionUtils;
import app.core.ApiConstants;
import app.time.DateUtils;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.DateBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The action code picks which switch branch runs, and every view and value is read from the
 * fragment at tap time rather than copied in, so each tap sees the form's current state.
 */
public final class PersonalDetailsClickListener implements View.OnClickListener {
    /**
     * 0 validates and saves; every other value opens the date picker.
     */
    public final int action;
    /**
     * Supplies the binding, the holding flags and codes, the address values and the onboarding
     * activity used by both branches.
     */
    public final PersonalInfoBrokerNseFragment fragment;

    /**
     * The fragment comes first and the action second, which is the reverse of the field order.
     */
    public PersonalDetailsClickListener(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment, int action) {
        this.action = action;
        this.fragment = personalInfoBrokerNseFragment;
    }

    @Override
    public final void onClick(View view) {
        // JSONObject.put declares the checked JSONException, and onClick cannot declare it. The
        // catch hands every Throwable to rethrow, which passes it on unchanged.
        try {
            // Case 0 covers only action 0, and the default branch takes every other value,
            // including negatives.
            switch (this.action) {
                case 0: {
                    // Validates the address and joint holder details, then saves step 2.
                    PersonalInfoBrokerNseFragment host = this.fragment;
                    // Throws with the name this$0 if the fragment reference is null, before any
                    // view is touched.
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // The binding is re-read from the fragment before every use and is never
                    // cached in a local across steps. A null value throws Kotlin's
                    // UninitializedPropertyAccessException, and the throw null after it only tells
                    // the compiler that the path ends. This pattern repeats throughout.
                    DateBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // hasError collects failures across all fields instead of returning at the
                    // first one, so a single tap shows every message at once. The address checks
                    // only ever move it from false to true.
                    boolean hasError;
                    // Only fully empty text fails, so an address made only of spaces passes this
                    // check.
                    if (Intrinsics.areEqual(String.valueOf(binding.etAddress1.getText()), "")) {
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The layout's error is enabled before its message is set, and the pin and
                        // city checks use the same order.
                        binding.tilAddress1.setErrorEnabled(true);
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tilAddress1.setError(host.getString(R.string.personal_details_error_empty_address));
                        hasError = true;
                    } else {
                        hasError = false;
                    }
                    binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pincode is checked in two tiers. Empty text gets the empty-pin message.
                    // Otherwise a value whose TextRoutines.textLength is below 6 gets the
                    // invalid-pin message. No upper bound is checked.
                    if (Intrinsics.areEqual(String.valueOf(binding.etPincode.getText()), "")) {
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tilPincode.setErrorEnabled(true);
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tilPincode.setError(host.getString(R.string.personal_details_error_empty_pin));
                        hasError = true;
                    } else {
                        // This branch runs only for a non-empty pincode, so an empty one never
                        // gets both messages.
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (androidx.activity.TextRoutines.textLength(binding.etPincode) < 6) {
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tilPincode.setErrorEnabled(true);
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tilPincode.setError(host.getString(R.string.personal_details_error_invalid_pin));
                            hasError = true;
                        }
                    }
                    binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The city fails only when empty, and no format rule applies to it.
                    if (Intrinsics.areEqual(String.valueOf(binding.etCity.getText()), "")) {
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tilCity.setErrorEnabled(true);
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tilCity.setError(host.getString(R.string.personal_details_error_empty_city));
                        hasError = true;
                    }
                    binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Position 0 of the state spinner counts as no state chosen. Its error is a
                    // separate text view made visible, not a layout error.
                    if (binding.spinnerState.getSelectedItemPosition() == 0) {
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The state error is shown by turning the text view visible and then
                        // setting its text. Nothing in this method hides it again.
                        binding.tvStateError.setVisibility(View.VISIBLE);
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvStateError.setText(host.getString(R.string.personal_details_error_empty_state));
                        hasError = true;
                    }
                    // Joint holder checks run only when holding is enabled and selectedCountry is
                    // not "SI", and selectedCountry is the same value later sent as holdingCode.
                    // When they are skipped, hasError keeps only the address result.
                    if (host.isHoldingEnabled && !Intrinsics.areEqual(host.selectedCountry, "SI")) {
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // holderValid starts from the name check, and each later failing field
                        // (PAN, birth date, mobile) clears it. The checks never stop early, so
                        // every field still gets its own check and message.
                        boolean holderValid;
                        if (TextUtils.isEmpty(String.valueOf(binding.etJh1Name.getText()))) {
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tilJh1Name.setErrorEnabled(true);
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Joint holder messages are resolved through getResources().getString,
                            // while the address messages use the fragment's getString. Both take
                            // the same string resource ids.
                            binding.tilJh1Name.setError(host.getResources().getString(R.string.person_details_error_name));
                            holderValid = false;
                        } else {
                            holderValid = true;
                        }
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        boolean panValid;
                        // This is a labeled block. A PAN whose TextRoutines.textLength is at least
                        // 10 breaks out as valid and skips the colouring step. Both failure
                        // branches fall through to the shared step at the end of the block, which
                        // colours the error text and clears panValid.
                        panCheck:
                        {
                            if (TextUtils.isEmpty(String.valueOf(binding.etJh1Pan.getText()))) {
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tilJh1Pan.setErrorEnabled(true);
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tilJh1Pan.setError(host.getResources().getString(R.string.person_details_error_pan));
                                // Re-read so that the shared colouring step after this branch uses
                                // a checked, non-null binding on both failure paths.
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Only a non-empty PAN reaches this length test, so an empty one
                                // gets the empty-PAN message and never the invalid one.
                                if (androidx.activity.TextRoutines.textLength(binding.etJh1Pan) >= 10) {
                                    panValid = true;
                                    break panCheck;
                                }
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tilJh1Pan.setErrorEnabled(true);
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tilJh1Pan.setError(host.getResources().getString(R.string.person_details_error_pan_invalid));
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // Only the PAN error gets an explicit colour, taken from
                            // red_for_dashboard. requireActivity throws IllegalStateException if
                            // the fragment is not attached to an activity, and that exception then
                            // leaves onClick through rethrow.
                            TextInputLayout textInputLayout = binding.tilJh1Pan;
                            androidx.fragment.app.FragmentActivity activity = host.requireActivity();
                            textInputLayout.setErrorTextColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(activity, R.color.red_for_dashboard)));
                            panValid = false;
                        }
                        // This folds the PAN result into holderValid without ending the remaining
                        // holder checks.
                        if (!panValid) {
                            holderValid = false;
                        }
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        boolean dobValid;
                        // The first holder's birth date has no layout error. Its message goes into
                        // tvJh1DobError, which is then made visible.
                        if (TextUtils.isEmpty(binding.etJh1Dob.getText().toString())) {
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvJh1DobError.setText(host.getResources().getString(R.string.personal_form_error_invalid_date));
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvJh1DobError.setVisibility(View.VISIBLE);
                            dobValid = false;
                        } else {
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Text that FormHelper.textEquals matches against the literal
                            // "DD-MM-YYYY" (with true as its third argument) gets the same
                            // invalid-date message as an empty field.
                            if (!com.google.android.material.datepicker.FormHelper.textEquals(binding.etJh1Dob, "DD-MM-YYYY", true)) {
                                dobValid = true;
                            } else {
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvJh1DobError.setText(host.getResources().getString(R.string.personal_form_error_invalid_date));
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvJh1DobError.setVisibility(View.VISIBLE);
                                dobValid = false;
                            }
                        }
                        // This folds the birth date result into holderValid.
                        if (!dobValid) {
                            holderValid = false;
                        }
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        boolean mobileValid;
                        // The mobile check mirrors the PAN check. Empty text gets one message, and
                        // a TextRoutines.textLength below 10 gets another. Here the message is set
                        // before the error is enabled, the reverse of the address fields.
                        if (TextUtils.isEmpty(String.valueOf(binding.etJh1Mobile.getText()))) {
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tilJh1Mobile.setError(host.getResources().getString(R.string.person_details_error_mobile));
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tilJh1Mobile.setErrorEnabled(true);
                            mobileValid = false;
                        } else {
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (androidx.activity.TextRoutines.textLength(binding.etJh1Mobile) >= 10) {
                                mobileValid = true;
                            } else {
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tilJh1Mobile.setError(host.getResources().getString(R.string.person_details_error_mobile_invalid));
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tilJh1Mobile.setErrorEnabled(true);
                                mobileValid = false;
                            }
                        }
                        // This folds the mobile result into holderValid.
                        if (!mobileValid) {
                            holderValid = false;
                        }
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The email is kept in its own flag and combined with holderValid only
                        // after all five first-holder checks have run.
                        boolean emailValid;
                        if (TextUtils.isEmpty(String.valueOf(binding.etJh1Email.getText()))) {
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tilJh1Email.setError(host.getResources().getString(R.string.person_details_error_email));
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tilJh1Email.setErrorEnabled(true);
                            emailValid = false;
                        } else {
                            Pattern pattern = Patterns.EMAIL_ADDRESS;
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The email must match Patterns.EMAIL_ADDRESS over its whole text,
                            // because matches is used rather than find. The text is not trimmed
                            // before the test.
                            if (pattern.matcher(String.valueOf(binding.etJh1Email.getText())).matches()) {
                                emailValid = true;
                            } else {
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tilJh1Email.setError(host.getResources().getString(R.string.person_details_error_email_invalid));
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tilJh1Email.setErrorEnabled(true);
                                emailValid = false;
                            }
                        }
                        // Some worked cases. With the address fine (hasError false) and the first
                        // holder fine, an empty second PAN gives hasError = !((true) && true) =
                        // false. A filled second PAN with isSecondHolderValid false gives
                        // !((false) && true) = true. If an address field already failed, !hasError
                        // is false, so hasError stays true whatever the second holder holds.
                        if (emailValid && holderValid) {
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The second holder is only validated once its PAN has been entered.
                            hasError = !((androidx.activity.TextRoutines.textLength(binding.etJh2Pan) == 0 || host.isSecondHolderValid()) && !hasError);
                        } else {
                            // Any first-holder failure blocks saving, whatever the address result
                            // was.
                            hasError = true;
                        }
                    }
                    // Saving happens only when no error was set. Otherwise the tap ends here with
                    // the messages left in place.
                    if (!hasError) {
                        JSONObject payload = new JSONObject();
                        // This listener always sends stepNo 2, together with the fragment's iinId.
                        payload.put("stepNo", 2);
                        payload.put("iinid", host.iinId);
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Text fields are copied into the payload with JsonHelper.putText under
                        // the given key.
                        android.support.v4.media.JsonHelper.putText(binding.etPincode, payload, "pincode");
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        android.support.v4.media.JsonHelper.putText(binding.etCity, payload, "city");
                        // The state comes from the fragment's state field and is not read from
                        // spinnerState here, even though that spinner was checked above.
                        payload.put("state", host.state);
                        // The country is the fragment's selectedCity, or "India" when selectedCity
                        // is empty.
                        payload.put("country", host.selectedCity.length() == 0 ? "India" : host.selectedCity);
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        android.support.v4.media.JsonHelper.putText(binding.etAddress1, payload, "address1");
                        binding = host.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        android.support.v4.media.JsonHelper.putText(binding.etAddress2, payload, "address2");
                        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity;
                        // With holding enabled, the payload carries the tax status code,
                        // selectedCountry as holdingCode and the selected holding-nature label.
                        // With holding disabled, the fixed pair "SI" and "Single" is sent and no
                        // joint holder keys are added.
                        if (host.isHoldingEnabled) {
                            payload.put("taxStatusCode", host.taxStatusCode);
                            payload.put("holdingCode", host.selectedCountry);
                            binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This sends the spinner's selected item label as shown, not a code.
                            payload.put("holdingNatureDescription", binding.spinnerHoldingNature.getSelectedItem().toString());
                            // For "SI" no joint holder keys are added, which matches the skipped
                            // joint holder validation above.
                            if (host.selectedCountry.equals("SI")) {
                                brokerNseOnBoardingActivity = host.nseActivity;
                                // With no onboarding activity, the tap ends silently: no progress
                                // indicator, no request and no message.
                                if (brokerNseOnBoardingActivity == null) {
                                    return;
                                }
                            } else {
                                // Relation codes are looked up by spinner position in
                                // SessionUtils.relationValues. Each relation spinner's entries
                                // must therefore follow that array's order and stay within its
                                // length.
                                String[] strArr = SessionUtils.relationValues;
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String jh1MobileRelation = strArr[binding.spinnerJh1MobileRelation.getSelectedItemPosition()];
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The second holder's relations are typed as Object so they can be
                                // set to null below when there is no valid second holder.
                                Object jh2MobileRelation = strArr[binding.spinnerJh2MobileRelation.getSelectedItemPosition()];
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String jh1EmailRelation = strArr[binding.spinnerJh1EmailRelation.getSelectedItemPosition()];
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Object jh2EmailRelation = strArr[binding.spinnerJh2EmailRelation.getSelectedItemPosition()];
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The first holder's name, PAN and mobile are copied with
                                // JsonHelper.putText, and the birth date and email are trimmed
                                // here instead.
                                android.support.v4.media.JsonHelper.putText(binding.etJh1Name, payload, "JH1Name");
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                android.support.v4.media.JsonHelper.putText(binding.etJh1Pan, payload, "JH1PANNo");
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The birth date is trimmed and converted by DateUtils.toApiDate
                                // rather than copied with JsonHelper.putText.
                                payload.put("jh1Dob", DateUtils.toApiDate(StringsKt.trim(binding.etJh1Dob.getText().toString()).toString()));
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                android.support.v4.media.JsonHelper.putText(binding.etJh1Mobile, payload, "jh1Mobile");
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The email is trimmed only for the payload. The pattern check
                                // above ran on the untrimmed text.
                                payload.put("jh1Email", StringsKt.trim(String.valueOf(binding.etJh1Email.getText())).toString());
                                payload.put("jh1MobileRelation", jh1MobileRelation);
                                payload.put("jh1EmailRelation", jh1EmailRelation);
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Second holder fields are sent as null unless a valid second holder was entered.
                                boolean hasSecondHolder = androidx.activity.TextRoutines.textLength(binding.etJh2Pan) > 0 && host.isSecondHolderValid();
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Object jh2Name = StringsKt.trim(String.valueOf(binding.etJh2Name.getText())).toString();
                                if (!hasSecondHolder) {
                                    jh2Name = null;
                                }
                                // JSONObject.NULL is used because put with a Java null removes the
                                // key, while NULL keeps the key with an explicit JSON null. The
                                // server therefore always receives all six second-holder keys.
                                payload.put("JH2Name", jh2Name == null ? JSONObject.NULL : jh2Name);
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Object jh2Pan = StringsKt.trim(String.valueOf(binding.etJh2Pan.getText())).toString();
                                if (!hasSecondHolder) {
                                    jh2Pan = null;
                                }
                                payload.put("JH2PANNo", jh2Pan == null ? JSONObject.NULL : jh2Pan);
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // DateUtils.toApiDate runs on the second birth date even when its
                                // result is then dropped for lack of a second holder.
                                Object jh2Dob = DateUtils.toApiDate(StringsKt.trim(binding.etJh2Dob.getText().toString()).toString());
                                if (!hasSecondHolder) {
                                    jh2Dob = null;
                                }
                                payload.put("jh2Dob", jh2Dob == null ? JSONObject.NULL : jh2Dob);
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Object jh2Mobile = StringsKt.trim(String.valueOf(binding.etJh2Mobile.getText())).toString();
                                if (!hasSecondHolder) {
                                    jh2Mobile = null;
                                }
                                payload.put("jh2Mobile", jh2Mobile == null ? JSONObject.NULL : jh2Mobile);
                                binding = host.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Object jh2Email = StringsKt.trim(String.valueOf(binding.etJh2Email.getText())).toString();
                                if (!hasSecondHolder) {
                                    jh2Email = null;
                                }
                                payload.put("jh2Email", jh2Email == null ? JSONObject.NULL : jh2Email);
                                // The relation codes were looked up before this decision, so both
                                // spinners are read even for a single holder.
                                if (!hasSecondHolder) {
                                    jh2MobileRelation = null;
                                }
                                payload.put("jh2MobileRelation", jh2MobileRelation == null ? JSONObject.NULL : jh2MobileRelation);
                                if (!hasSecondHolder) {
                                    jh2EmailRelation = null;
                                }
                                payload.put("jh2EmailRelation", jh2EmailRelation == null ? JSONObject.NULL : jh2EmailRelation);
                                // selectedUser starts as an empty object. Non-broker saves
                                // overwrite it below, because put replaces an existing key. Broker
                                // saves keep the empty object.
                                payload.put("selectedUser", new JSONObject());
                                brokerNseOnBoardingActivity = host.nseActivity;
                                if (brokerNseOnBoardingActivity == null) {
                                    return;
                                }
                            }
                        } else {
                            payload.put("holdingCode", "SI");
                            payload.put("holdingNatureDescription", "Single");
                            // With holding disabled, the same missing-activity rule applies before
                            // any session check.
                            brokerNseOnBoardingActivity = host.nseActivity;
                            if (brokerNseOnBoardingActivity == null) {
                                return;
                            }
                        }
                        // checkNotNull throws NullPointerException if the activity has no session.
                        // The session is needed for both the validity check and the base path.
                        UserSession session = brokerNseOnBoardingActivity.session;
                        Intrinsics.checkNotNull(session);
                        // When MintUtils.isSessionInvalid returns true, nothing is sent and no
                        // progress indicator is shown.
                        if (!MintUtils.isSessionInvalid(brokerNseOnBoardingActivity, session)) {
                            // The saving loader is shown before the request is built and queued.
                            brokerNseOnBoardingActivity.progressHelper.show(R.drawable.loader_saving, brokerNseOnBoardingActivity, "Saving your  details...");
                            // The URL lives in a Kotlin ObjectRef, and the same holder is passed
                            // to the response listener and the request once the URL is assigned
                            // below.
                            ObjectRef<String> url = new ObjectRef<>();
                            url.element = "";
                            String domain;
                            String basePath;
                            String endpoint;
                            StringBuilder builder;
                            // Broker and non-broker saves differ in their endpoint,
                            // STEP_SAVE_URL_BROKER or STEP_SAVE_URL. Only non-broker saves add
                            // isManageProfileSection and replace selectedUser with
                            // SessionUtils.getSelectedUser.
                            if (brokerNseOnBoardingActivity.isBroker) {
                                domain = brokerNseOnBoardingActivity.domainName;
                                UserSession userSession = brokerNseOnBoardingActivity.session;
                                Intrinsics.checkNotNull(userSession);
                                basePath = userSession.getBasePath();
                                endpoint = ApiConstants.STEP_SAVE_URL_BROKER;
                                builder = new StringBuilder();
                            } else {
                                // These keys are added after validation and just before sending,
                                // so they are part of the payload passed to the request and the
                                // response listener.
                                payload.put("isManageProfileSection", brokerNseOnBoardingActivity.isManageProfileSection());
                                payload.put("selectedUser", SessionUtils.getSelectedUser(brokerNseOnBoardingActivity.session));
                                domain = brokerNseOnBoardingActivity.domainName;
                                UserSession userSession = brokerNseOnBoardingActivity.session;
                                Intrinsics.checkNotNull(userSession);
                                basePath = userSession.getBasePath();
                                endpoint = ApiConstants.STEP_SAVE_URL;
                                builder = new StringBuilder();
                            }
                            url.element = com.google.android.material.datepicker.BuilderHelper.appendToString(builder, "https://", domain, basePath, endpoint);
                            // Both listeners get the activity, and the response listener also gets
                            // the URL holder and the payload.
                            NseOnboardingResponseListener responseHandler = new NseOnboardingResponseListener(brokerNseOnBoardingActivity, url, payload, 1);
                            ErrorResponseListener errorHandler = new ErrorResponseListener(brokerNseOnBoardingActivity, 1);
                            // The request is built from the same URL holder, payload and activity,
                            // with the two listeners attached.
                            com.android.volley.Request request = new BrokerNseRequest2(url, payload, brokerNseOnBoardingActivity, responseHandler, errorHandler);
                            // The retry policy is replaced with a BrokerSessionErrorHandler built
                            // on the activity.
                            request.setRetryPolicy(new BrokerSessionErrorHandler(brokerNseOnBoardingActivity));
                            com.android.volley.RequestQueue queue = MintUtils.getRequestQueue(brokerNseOnBoardingActivity);
                            // With caching off, Volley neither serves this save from its cache nor
                            // stores the response.
                            request.setShouldCache(false);
                            // queue.add only enqueues the request, so onClick returns before any
                            // response, and the response reaches the listeners later.
                            queue.add(request);
                        }
                    }
                    return;
                }
                default: {
                    // Opens the date picker.
                    PersonalInfoBrokerNseFragment host = this.fragment;
                    // The same null check as the save branch, applied before the binding is read.
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // A null binding fails here too, even though the picker itself does not need
                    // it.
                    DateBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hides the birth date error on every tap, even when no picker opens.
                    binding.tvDobError.setVisibility(View.GONE);
                    // With no onboarding activity no dialog opens, because the activity is used as
                    // the dialog's context.
                    if (host.nseActivity != null) {
                        // The picker starts from the fragment's calendar, and the chosen date is
                        // delivered to the fragment's dateSetListener, not handled here.
                        BrokerNseOnBoardingActivity nseActivity = host.nseActivity;
                        Intrinsics.checkNotNull(nseActivity);
                        // MONTH is zero-based, which is what DatePickerDialog expects, so for 15 March
                        // the picker gets month 2.
                        new DatePickerDialog(nseActivity, host.dateSetListener, host.calendar.get(Calendar.YEAR), host.calendar.get(Calendar.MONTH), host.calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable with its own type and stack trace. The throw
            // keyword here only lets the compiler treat the catch as ending.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a no-op, so no ClassCastException occurs and a
        // checked exception leaves without onClick declaring it.
        throw (T) thrown;
    }
}
