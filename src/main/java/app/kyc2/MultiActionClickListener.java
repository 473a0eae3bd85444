/*
 * Four click handlers share one View.OnClickListener, picked by kind. Kind 0 opens a date picker
 * feeding a FromDateSetter. Kind 1 requests a mandate link or downloads the mandate form. Kind 2
 * stops two countdown timers and leaves the mandate form for the mandate list. Any other kind
 * validates the nominee form, then adds or updates a nominee. The nominee path hides seven error
 * labels, runs fixed-order checks and stops at the first failure, showing one label or a message
 * dialog. A passing form becomes a JSONObject in the fragment's nominees list, handed to the
 * adapter. Checked exceptions leave unchanged through sneakyThrow.
 */
package app.kyc2;

import android.support.v4.media.JsonHelper;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.google.android.material.datepicker.ContextAndTextHelper;
import com.iw.jksecurities.R;
import app.core.DateUtilsKt;
import app.databinding.BrokerFormBinding;
import app.databinding.FilterFormBinding;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import java.text.SimpleDateFormat;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.onboarding.NomineeFragment;
import org.json.JSONObject;
import session.SessionUtils;
import app.text.TextFormatter;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    /**
     * Kind 0 expects a FragKycGenerate, kind 1 a BseMandateFormActivity, kind 2 one
     * CountDownTimer, and any other kind the NomineeFragment; a mismatch throws ClassCastException
     * when the branch casts it.
     */
    public final Object owner;
    /**
     * Kind 0: the picker's SimpleDateFormat; kind 1: the String passed on to requestMandateLink;
     * kind 2: the second CountDownTimer; other kinds: sdf2, the format dates are written in.
     */
    public final Object extra;
    /**
     * Kind 0: the BrokerFormBinding for the setter; kind 1: the AlertDialog to close; kind 2: the
     * BseMandateFormActivity; other kinds: sdf, the format typed dates are parsed with.
     */
    public final Object extraSecond;

    @Override
    public final void onClick(View view) {
        // The try spans every branch, so checked exceptions raised inside reach the catch and are
        // rethrown unchanged. Examples are ParseException from sdf.parse and JSONException from
        // JSONObject.put.
        try {
            // Assigned only by nominee checks whose failure shows a single error label. Those
            // paths break out of the switch to the shared setVisibility after it. Every other path
            // returns or throws before reaching that line.
            View errorLabel;
            switch (kind) {
                case 0:
                    FragKycGenerate fragKycGenerate = (FragKycGenerate) owner;
                    SimpleDateFormat dateFormat = (SimpleDateFormat) extra;
                    BrokerFormBinding mBinding = (BrokerFormBinding) extraSecond;
                    Intrinsics.checkNotNullParameter(fragKycGenerate, "this$0");
                    Intrinsics.checkNotNullParameter(dateFormat, "$dateFormat");
                    // All three captured values must be non-null; each check throws before the
                    // picker is touched.
                    Intrinsics.checkNotNullParameter(mBinding, "$mBinding");
                    BrokerActivity brokerActivity = fragKycGenerate.brokerActivity;
                    // If no broker activity is attached, the click does nothing.
                    if (brokerActivity != null) {
                        // Compared with ActionClickListener kind 0, fromDate and toDate sit in
                        // swapped argument slots, the null is in the other slot, and the last
                        // number differs; the picked date goes to a FromDateSetter built from the
                        // same binding and fragment.
                        DateUtilsKt.showDatePicker(brokerActivity, null, fragKycGenerate.toDate, fragKycGenerate.fromDate, dateFormat, new FromDateSetter(mBinding, fragKycGenerate), 34);
                        return;
                    }
                    return;
                case 1:
                    BseMandateFormActivity activity = (BseMandateFormActivity) owner;
                    String data = (String) extra;
                    Dialog dialog = (AlertDialog) extraSecond;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Both the activity and the data string must be non-null, or the click throws
                    // before any request is made.
                    Intrinsics.checkNotNullParameter(data, "$data");
                    // Only the exact string "nach" requests a link; any other value, including
                    // other casing, downloads the form. A null mandateType throws
                    // NullPointerException here.
                    if (activity.mandateType.equals("nach")) {
                        // The activity's bseid and the captured data string go to the request
                        // unchanged, with the flag set to true.
                        activity.requestMandateLink(activity.bseid, data, true);
                    } else {
                        activity.downloadMandateForm();
                    }
                    // Runs after either request has been started, so the dialog closes on both
                    // paths.
                    dialog.dismiss();
                    return;
                case 2:
                    CountDownTimer countDownTimer2 = (CountDownTimer) owner;
                    CountDownTimer countDownTimer = (CountDownTimer) extra;
                    BseMandateFormActivity mandateActivity = (BseMandateFormActivity) extraSecond;
                    Intrinsics.checkNotNullParameter(countDownTimer2, "$countDownTimer2");
                    Intrinsics.checkNotNullParameter(countDownTimer, "$countDownTimer");
                    // All three values must be non-null; the checks run before either timer is
                    // cancelled.
                    Intrinsics.checkNotNullParameter(mandateActivity, "this$0");
                    // Both timers are cancelled before navigating, so neither keeps ticking or
                    // fires onFinish after the activity has finished.
                    countDownTimer2.cancel();
                    countDownTimer.cancel();
                    Intent intent = new Intent(mandateActivity, MandateListActivity.class);
                    JSONObject resultJson = mandateActivity.mJSONObject;
                    // The list screen receives the stored result as a JSON string plus the
                    // navigation point "profile". If mJSONObject was never assigned, the timers
                    // are already stopped but no navigation happens, and the exception propagates.
                    if (resultJson != null) {
                        intent.putExtra("result", resultJson.toString());
                        intent.putExtra("fromNavigationPoint", "profile");
                        mandateActivity.startActivity(intent);
                        // Finishing removes the form, so Back from the list does not reopen it.
                        mandateActivity.finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                default:
                    NomineeFragment nomineeFragment = (NomineeFragment) owner;
                    SimpleDateFormat sdf2 = (SimpleDateFormat) extra;
                    SimpleDateFormat sdf = (SimpleDateFormat) extraSecond;
                    Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                    Intrinsics.checkNotNullParameter(sdf2, "$sdf2");
                    // The fragment and both date formats must be non-null; a null throws before
                    // any label changes.
                    Intrinsics.checkNotNullParameter(sdf, "$sdf");
                    // Every read of nomineeFragment.binding below is followed by its own null
                    // test. A null binding reaches an else branch that throws
                    // UninitializedPropertyAccessException naming binding, so these errors appear
                    // only when the fragment's view binding is not set.
                    FilterFormBinding formBinding = nomineeFragment.binding;
                    if (formBinding != null) {
                        // All seven error labels are hidden first, so after this click only the
                        // label of the first failing check is visible. INVISIBLE keeps each
                        // label's space in the layout, so the form does not shift when an error
                        // appears.
                        formBinding.label5.setVisibility(View.INVISIBLE);
                        FilterFormBinding label3Binding = nomineeFragment.binding;
                        if (label3Binding != null) {
                            label3Binding.label3.setVisibility(View.INVISIBLE);
                            FilterFormBinding label4Binding = nomineeFragment.binding;
                            if (label4Binding != null) {
                                label4Binding.label4.setVisibility(View.INVISIBLE);
                                FilterFormBinding label6Binding = nomineeFragment.binding;
                                if (label6Binding != null) {
                                    label6Binding.label6.setVisibility(View.INVISIBLE);
                                    FilterFormBinding label1Binding = nomineeFragment.binding;
                                    if (label1Binding != null) {
                                        label1Binding.label1.setVisibility(View.INVISIBLE);
                                        FilterFormBinding label7Binding = nomineeFragment.binding;
                                        if (label7Binding != null) {
                                            label7Binding.label7.setVisibility(View.INVISIBLE);
                                            FilterFormBinding label2Binding = nomineeFragment.binding;
                                            if (label2Binding != null) {
                                                label2Binding.label2.setVisibility(View.INVISIBLE);
                                                FilterFormBinding nameCheckBinding = nomineeFragment.binding;
                                                if (nameCheckBinding != null) {
                                                    // Set to true only when exactly two nominees are
                                                    // already listed and the new total, including this
                                                    // entry, stays below 100.
                                                    boolean incompleteTotal = false;
                                                    // Checks run in this order: name, relation,
                                                    // percentage filled, percentage at most 100, date of
                                                    // birth, then guardian date, name and relation for
                                                    // minors, then the nominee count and the total. Each
                                                    // check runs only when all earlier ones passed.
                                                    if (TextFormatter.textEquals(nameCheckBinding.nomineeNameInput, "")) {
                                                        FilterFormBinding nameErrorBinding = nomineeFragment.binding;
                                                        if (nameErrorBinding != null) {
                                                            // An empty nominee name puts the name error text
                                                            // into label5.
                                                            nameErrorBinding.label5.setText(nomineeFragment.getResources().getString(R.string.nominnee_name_error));
                                                            FilterFormBinding nameLabelBinding = nomineeFragment.binding;
                                                            if (nameLabelBinding != null) {
                                                                // Not shown here; the shared setVisibility after the
                                                                // switch makes it visible.
                                                                errorLabel = nameLabelBinding.label5;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // throwUninitializedPropertyAccessException always
                                                            // throws, so the throw null after it in each of
                                                            // these branches is never reached.
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        FilterFormBinding relationCheckBinding = nomineeFragment.binding;
                                                        if (relationCheckBinding != null) {
                                                            // The relation field is checked only once the name
                                                            // is filled; an empty relation writes its message
                                                            // into label3.
                                                            if (ContextAndTextHelper.textEquals(relationCheckBinding.relationInput, "")) {
                                                                FilterFormBinding relationErrorBinding = nomineeFragment.binding;
                                                                if (relationErrorBinding != null) {
                                                                    relationErrorBinding.label3.setText(nomineeFragment.getResources().getString(R.string.nominnee_rel_error));
                                                                    FilterFormBinding relationLabelBinding = nomineeFragment.binding;
                                                                    if (relationLabelBinding != null) {
                                                                        // Left for the shared setVisibility after the
                                                                        // switch, like the name error.
                                                                        errorLabel = relationLabelBinding.label3;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                FilterFormBinding percentageCheckBinding = nomineeFragment.binding;
                                                                if (percentageCheckBinding != null) {
                                                                    // The percentage must be non-empty before it is
                                                                    // parsed below; an empty value shows its own message
                                                                    // in label4.
                                                                    if (TextFormatter.textEquals(percentageCheckBinding.percentageInput, "")) {
                                                                        FilterFormBinding percentageErrorBinding = nomineeFragment.binding;
                                                                        if (percentageErrorBinding != null) {
                                                                            percentageErrorBinding.label4.setText(nomineeFragment.getResources().getString(R.string.nominnee_per_error));
                                                                            FilterFormBinding percentageLabelBinding = nomineeFragment.binding;
                                                                            if (percentageLabelBinding != null) {
                                                                                // label4 is also used by the over-100 check below,
                                                                                // with different text, so the two cases share one
                                                                                // spot on screen.
                                                                                errorLabel = percentageLabelBinding.label4;
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        FilterFormBinding percentageLimitBinding = nomineeFragment.binding;
                                                                        if (percentageLimitBinding != null) {
                                                                            // parseInt throws NumberFormatException for text
                                                                            // that is not a whole number, such as "12.5", and
                                                                            // that exception leaves the handler. Only values
                                                                            // above 100 fail this test: "150" goes to the else
                                                                            // branch far below, which writes nominee_popup into
                                                                            // label4.
                                                                            if (Integer.parseInt(String.valueOf(percentageLimitBinding.percentageInput.getText())) <= 100) {
                                                                                FilterFormBinding dobCheckBinding = nomineeFragment.binding;
                                                                                if (dobCheckBinding != null) {
                                                                                    // A filled date of birth enters the remaining
                                                                                    // checks, and every path inside that block returns
                                                                                    // or throws. An empty date skips the block and
                                                                                    // reaches the label7 error after it.
                                                                                    if (!Intrinsics.areEqual(dobCheckBinding.dobInput.getText().toString(), "")) {
                                                                                        FilterFormBinding minorCheckBinding = nomineeFragment.binding;
                                                                                        if (minorCheckBinding != null) {
                                                                                            // Guardian checks apply only when the minor box is
                                                                                            // ticked. Each guardian failure sets and shows its
                                                                                            // own label, then returns, instead of using the
                                                                                            // shared setVisibility.
                                                                                            if (minorCheckBinding.minorCheck.isChecked()) {
                                                                                                FilterFormBinding guardianDobCheckBinding = nomineeFragment.binding;
                                                                                                if (guardianDobCheckBinding != null) {
                                                                                                    // An empty guardian date of birth shows
                                                                                                    // nominnee_dob_error in label6. The nominee's own
                                                                                                    // missing date uses nominnee_dob_error2 in label7.
                                                                                                    if (Intrinsics.areEqual(guardianDobCheckBinding.guardianDobInput.getText().toString(), "")) {
                                                                                                        FilterFormBinding guardianDobErrorBinding = nomineeFragment.binding;
                                                                                                        if (guardianDobErrorBinding != null) {
                                                                                                            guardianDobErrorBinding.label6.setText(nomineeFragment.getResources().getString(R.string.nominnee_dob_error));
                                                                                                            FilterFormBinding guardianDobLabelBinding = nomineeFragment.binding;
                                                                                                            if (guardianDobLabelBinding != null) {
                                                                                                                // Returning here means the guardian name and
                                                                                                                // relation are not checked on this click, so at most
                                                                                                                // one guardian error shows at a time.
                                                                                                                guardianDobLabelBinding.label6.setVisibility(View.VISIBLE);
                                                                                                                return;
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                            // Reached when the nominee is not a minor or the
                                                                                            // guardian date is filled. The minor box is read
                                                                                            // again before each guardian field rather than once.
                                                                                            FilterFormBinding minorGuardianNameBinding = nomineeFragment.binding;
                                                                                            if (minorGuardianNameBinding != null) {
                                                                                                if (minorGuardianNameBinding.minorCheck.isChecked()) {
                                                                                                    FilterFormBinding guardianNameCheckBinding = nomineeFragment.binding;
                                                                                                    if (guardianNameCheckBinding != null) {
                                                                                                        // An empty guardian name writes its message into
                                                                                                        // label1 and ends the click.
                                                                                                        if (TextFormatter.textEquals(guardianNameCheckBinding.guardianNameInput, "")) {
                                                                                                            FilterFormBinding guardianNameErrorBinding = nomineeFragment.binding;
                                                                                                            if (guardianNameErrorBinding != null) {
                                                                                                                guardianNameErrorBinding.label1.setText(nomineeFragment.getResources().getString(R.string.nominnee_guard_error));
                                                                                                                FilterFormBinding guardianNameLabelBinding = nomineeFragment.binding;
                                                                                                                if (guardianNameLabelBinding != null) {
                                                                                                                    // Shown directly and followed by a return, so the
                                                                                                                    // guardian relation check waits for the next click.
                                                                                                                    guardianNameLabelBinding.label1.setVisibility(View.VISIBLE);
                                                                                                                    return;
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                }
                                                                                                FilterFormBinding minorGuardianRelationBinding = nomineeFragment.binding;
                                                                                                if (minorGuardianRelationBinding != null) {
                                                                                                    // The third and last guardian check also runs only
                                                                                                    // for minors.
                                                                                                    if (minorGuardianRelationBinding.minorCheck.isChecked()) {
                                                                                                        FilterFormBinding guardianRelationCheckBinding = nomineeFragment.binding;
                                                                                                        if (guardianRelationCheckBinding != null) {
                                                                                                            // A selected spinner item whose text is empty counts
                                                                                                            // as no guardian relation chosen.
                                                                                                            if (Intrinsics.areEqual(guardianRelationCheckBinding.guardianRelationSpinner.getSelectedItem().toString(), "")) {
                                                                                                                FilterFormBinding guardianRelationErrorBinding = nomineeFragment.binding;
                                                                                                                if (guardianRelationErrorBinding != null) {
                                                                                                                    guardianRelationErrorBinding.label2.setText(nomineeFragment.getResources().getString(R.string.nominnee_guard_relation_error));
                                                                                                                    FilterFormBinding guardianRelationLabelBinding = nomineeFragment.binding;
                                                                                                                    if (guardianRelationLabelBinding != null) {
                                                                                                                        // Shown directly; returning here keeps the nominee
                                                                                                                        // count and total checks from running.
                                                                                                                        guardianRelationLabelBinding.label2.setVisibility(View.VISIBLE);
                                                                                                                        return;
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    }
                                                                                                    // With three or more entries already listed, nothing
                                                                                                    // is saved from this click, including an edit of an
                                                                                                    // existing entry, and the limit message is shown
                                                                                                    // instead.
                                                                                                    if (nomineeFragment.nominees.size() >= 3) {
                                                                                                        String limitMessage = nomineeFragment.getString(R.string.nominee_limit);
                                                                                                        Intrinsics.checkNotNullExpressionValue(limitMessage, "getString(...)");
                                                                                                        // showMessageDialog receives the resolved string;
                                                                                                        // the checkNotNullExpressionValue just above throws
                                                                                                        // if getString returned null.
                                                                                                        nomineeFragment.showMessageDialog(limitMessage);
                                                                                                        return;
                                                                                                    }
                                                                                                    // Sum the percentages of nominees that are not being edited.
                                                                                                    nomineeFragment.selectedIndex = 0;
                                                                                                    // selectedIndex, reset to 0 just above, holds the
                                                                                                    // running percentage total for this click. The reset
                                                                                                    // keeps a total from an earlier click from carrying
                                                                                                    // over.
                                                                                                    int size = nomineeFragment.nominees.size();
                                                                                                    for (int index = 0; index < size; index++) {
                                                                                                        Object item = nomineeFragment.nominees.get(index);
                                                                                                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                                                                                                        JSONObject nominee = (JSONObject) item;
                                                                                                        // optInt yields 0 when percentage is missing or not
                                                                                                        // a number, so such an entry adds nothing. An entry
                                                                                                        // marked with updateObject also adds 0. Example: two
                                                                                                        // unmarked entries at 40 and 30 bring the total to
                                                                                                        // 70.
                                                                                                        int percentage = !nominee.has("updateObject") ? nominee.optInt("percentage") : 0;
                                                                                                        nomineeFragment.selectedIndex = percentage + nomineeFragment.selectedIndex;
                                                                                                    }
                                                                                                    FilterFormBinding percentageInputBinding = nomineeFragment.binding;
                                                                                                    if (percentageInputBinding != null) {
                                                                                                        // Parsed a second time from the same field; the
                                                                                                        // earlier check already proved it is a whole number
                                                                                                        // no greater than 100.
                                                                                                        int enteredPercentage = Integer.parseInt(String.valueOf(percentageInputBinding.percentageInput.getText()));
                                                                                                        // Example: existing total 70 plus an entered 30
                                                                                                        // gives 100.
                                                                                                        nomineeFragment.selectedIndex += enteredPercentage;
                                                                                                        // With two entries at 40 and 30, entering 30 gives
                                                                                                        // 100 and saves, and entering 20 gives 90 and marks
                                                                                                        // the total incomplete. Entering 40 gives 110, fails
                                                                                                        // this test, and shows the message at the end of
                                                                                                        // this block. With fewer than two entries, this test
                                                                                                        // always passes.
                                                                                                        if (nomineeFragment.nominees.size() != 2 || nomineeFragment.selectedIndex <= 100) {
                                                                                                            // A total under 100 is rejected only when two
                                                                                                            // entries already exist; with zero or one entry,
                                                                                                            // lower totals are saved.
                                                                                                            if (nomineeFragment.nominees.size() == 2 && nomineeFragment.selectedIndex < 100) {
                                                                                                                incompleteTotal = true;
                                                                                                            }
                                                                                                            // Example with one listed entry at 60 and 50
                                                                                                            // entered: the total is 110, the size is not 2, so
                                                                                                            // the outer test passed, but this one fails and the
                                                                                                            // popup after this block is shown.
                                                                                                            if (!incompleteTotal && nomineeFragment.selectedIndex <= 100) {
                                                                                                                // A nomineeName key in formData selects the edit
                                                                                                                // path: the entry is rewritten in place of the one
                                                                                                                // at currentPosition. Without that key, a new
                                                                                                                // JSONObject is built and appended.
                                                                                                                if (nomineeFragment.formData.has("nomineeName")) {
                                                                                                                    // The edit path writes every field into formData
                                                                                                                    // itself rather than into a copy.
                                                                                                                    JSONObject nameData = nomineeFragment.formData;
                                                                                                                    FilterFormBinding updateNameBinding = nomineeFragment.binding;
                                                                                                                    if (updateNameBinding != null) {
                                                                                                                        JsonHelper.putText(updateNameBinding.nomineeNameInput, nameData, "nomineeName");
                                                                                                                        String[] relationLabels = SessionUtils.RELATION_LABELS;
                                                                                                                        String[] relationValues = SessionUtils.RELATION_CODES;
                                                                                                                        FilterFormBinding updateRelationBinding = nomineeFragment.binding;
                                                                                                                        if (updateRelationBinding != null) {
                                                                                                                            // The trimmed relation text is looked up in
                                                                                                                            // RELATION_CODES, and the string at the same index
                                                                                                                            // of RELATION_LABELS is stored. Text absent from
                                                                                                                            // RELATION_CODES gives index -1, and the array
                                                                                                                            // access throws ArrayIndexOutOfBoundsException.
                                                                                                                            String relation = relationLabels[ArraysKt.indexOf(relationValues, StringsKt.trim(updateRelationBinding.relationInput.getText().toString()).toString())];
                                                                                                                            // Saving only after every check passed keeps
                                                                                                                            // formData unchanged when validation fails.
                                                                                                                            nomineeFragment.formData.put("relation", relation);
                                                                                                                            JSONObject percentageData = nomineeFragment.formData;
                                                                                                                            FilterFormBinding updatePercentageBinding = nomineeFragment.binding;
                                                                                                                            if (updatePercentageBinding != null) {
                                                                                                                                JsonHelper.putText(updatePercentageBinding.percentageInput, percentageData, "percentage");
                                                                                                                                JSONObject dobData = nomineeFragment.formData;
                                                                                                                                FilterFormBinding updateDobBinding = nomineeFragment.binding;
                                                                                                                                if (updateDobBinding != null) {
                                                                                                                                    // sdf parses the trimmed typed date and sdf2 formats
                                                                                                                                    // it for storage. A date sdf cannot parse throws
                                                                                                                                    // ParseException, which leaves through sneakyThrow
                                                                                                                                    // after name, relation and percentage were already
                                                                                                                                    // written into formData.
                                                                                                                                    String dob = sdf2.format(sdf.parse(StringsKt.trim(updateDobBinding.dobInput.getText().toString()).toString()));
                                                                                                                                    dobData.put("dob", dob);
                                                                                                                                    FilterFormBinding updateMinorBinding = nomineeFragment.binding;
                                                                                                                                    if (updateMinorBinding != null) {
                                                                                                                                        // For a minor, the guardian date, name and relation
                                                                                                                                        // are stored alongside the nominee's fields.
                                                                                                                                        if (updateMinorBinding.minorCheck.isChecked()) {
                                                                                                                                            FilterFormBinding updateGuardianDobBinding = nomineeFragment.binding;
                                                                                                                                            if (updateGuardianDobBinding != null) {
                                                                                                                                                // The guardian date is converted the same way as the
                                                                                                                                                // nominee's date: parsed with sdf, written with
                                                                                                                                                // sdf2.
                                                                                                                                                String guardianDob = sdf2.format(sdf.parse(StringsKt.trim(updateGuardianDobBinding.guardianDobInput.getText().toString()).toString()));
                                                                                                                                                nomineeFragment.formData.put("guardianDob", guardianDob);
                                                                                                                                                JSONObject guardianData = nomineeFragment.formData;
                                                                                                                                                FilterFormBinding updateGuardianNameBinding = nomineeFragment.binding;
                                                                                                                                                if (updateGuardianNameBinding != null) {
                                                                                                                                                    JsonHelper.putText(updateGuardianNameBinding.guardianNameInput, guardianData, "guardianName");
                                                                                                                                                    String[] guardianRelations = SessionUtils.GUARDIAN_RELATION_LABELS;
                                                                                                                                                    FilterFormBinding updateGuardianRelationBinding = nomineeFragment.binding;
                                                                                                                                                    if (updateGuardianRelationBinding != null) {
                                                                                                                                                        // The spinner position indexes
                                                                                                                                                        // GUARDIAN_RELATION_LABELS directly, so the
                                                                                                                                                        // spinner's items must follow that array's order. A
                                                                                                                                                        // position past its end throws
                                                                                                                                                        // ArrayIndexOutOfBoundsException.
                                                                                                                                                        String guardianRelation = guardianRelations[updateGuardianRelationBinding.guardianRelationSpinner.getSelectedItemPosition()];
                                                                                                                                                        nomineeFragment.formData.put("guardianRelation", guardianRelation);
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
                                                                                                                                        } else {
                                                                                                                                            // For a non-minor, any guardian keys still in
                                                                                                                                            // formData are dropped, so an entry changed away
                                                                                                                                            // from minor keeps no guardian data.
                                                                                                                                            nomineeFragment.formData.remove("guardianDob");
                                                                                                                                            nomineeFragment.formData.remove("guardianName");
                                                                                                                                            nomineeFragment.formData.remove("guardianRelation");
                                                                                                                                        }
                                                                                                                                        // The old entry at currentPosition is removed and
                                                                                                                                        // the edited formData appended, so an edited nominee
                                                                                                                                        // moves to the end of the list.
                                                                                                                                        nomineeFragment.nominees.remove(nomineeFragment.currentPosition);
                                                                                                                                        // Removing the marker makes this entry count toward
                                                                                                                                        // the percentage total on later clicks, since marked
                                                                                                                                        // entries add 0.
                                                                                                                                        nomineeFragment.formData.remove("updateObject");
                                                                                                                                        nomineeFragment.nominees.add(nomineeFragment.formData);
                                                                                                                                        // A fresh object replaces formData, so the next save
                                                                                                                                        // is treated as a new entry unless formData gains a
                                                                                                                                        // nomineeName key again.
                                                                                                                                        nomineeFragment.formData = new JSONObject();
                                                                                                                                        NomineeFragment.NomineeAdapter nomineeAdapter = nomineeFragment.nomineeAdapter;
                                                                                                                                        if (nomineeAdapter != null) {
                                                                                                                                            // The adapter receives the whole updated list, then
                                                                                                                                            // the form is cleared for the next entry.
                                                                                                                                            nomineeAdapter.setNominees(nomineeFragment.nominees);
                                                                                                                                            nomineeFragment.clearForm();
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                        // A missing adapter throws only after the list has
                                                                                                                                        // already changed.
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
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
                                                                                                                } else {
                                                                                                                    // A new nominee is built in its own object, so
                                                                                                                    // formData is untouched on this path.
                                                                                                                    JSONObject nomineeData = new JSONObject();
                                                                                                                    FilterFormBinding newNameBinding = nomineeFragment.binding;
                                                                                                                    if (newNameBinding != null) {
                                                                                                                        JsonHelper.putText(newNameBinding.nomineeNameInput, nomineeData, "nomineeName");
                                                                                                                        String[] relationLabels = SessionUtils.RELATION_LABELS;
                                                                                                                        String[] relationValues = SessionUtils.RELATION_CODES;
                                                                                                                        FilterFormBinding newRelationBinding = nomineeFragment.binding;
                                                                                                                        if (newRelationBinding != null) {
                                                                                                                            // Same lookup as the edit path: the trimmed text
                                                                                                                            // must appear in RELATION_CODES, or the -1 index
                                                                                                                            // throws.
                                                                                                                            String relation = relationLabels[ArraysKt.indexOf(relationValues, StringsKt.trim(newRelationBinding.relationInput.getText().toString()).toString())];
                                                                                                                            nomineeData.put("relation", relation);
                                                                                                                            FilterFormBinding newPercentageBinding = nomineeFragment.binding;
                                                                                                                            if (newPercentageBinding != null) {
                                                                                                                                JsonHelper.putText(newPercentageBinding.percentageInput, nomineeData, "percentage");
                                                                                                                                FilterFormBinding newDobBinding = nomineeFragment.binding;
                                                                                                                                if (newDobBinding != null) {
                                                                                                                                    // The date is parsed with sdf and rewritten with
                                                                                                                                    // sdf2. A ParseException leaves the partly filled
                                                                                                                                    // nomineeData unsaved, because it is added to the
                                                                                                                                    // list only further down.
                                                                                                                                    nomineeData.put("dob", sdf2.format(sdf.parse(StringsKt.trim(newDobBinding.dobInput.getText().toString()).toString())));
                                                                                                                                    FilterFormBinding newMinorBinding = nomineeFragment.binding;
                                                                                                                                    if (newMinorBinding != null) {
                                                                                                                                        // For a minor, the guardian date, name and relation
                                                                                                                                        // are stored as well.
                                                                                                                                        if (newMinorBinding.minorCheck.isChecked()) {
                                                                                                                                            FilterFormBinding newGuardianDobBinding = nomineeFragment.binding;
                                                                                                                                            if (newGuardianDobBinding != null) {
                                                                                                                                                nomineeData.put("guardianDob", sdf2.format(sdf.parse(StringsKt.trim(newGuardianDobBinding.guardianDobInput.getText().toString()).toString())));
                                                                                                                                                FilterFormBinding newGuardianNameBinding = nomineeFragment.binding;
                                                                                                                                                if (newGuardianNameBinding != null) {
                                                                                                                                                    JsonHelper.putText(newGuardianNameBinding.guardianNameInput, nomineeData, "guardianName");
                                                                                                                                                    String[] guardianRelations = SessionUtils.GUARDIAN_RELATION_LABELS;
                                                                                                                                                    FilterFormBinding newGuardianRelationBinding = nomineeFragment.binding;
                                                                                                                                                    if (newGuardianRelationBinding != null) {
                                                                                                                                                        // The spinner position must line up with
                                                                                                                                                        // GUARDIAN_RELATION_LABELS, as on the edit path.
                                                                                                                                                        nomineeData.put("guardianRelation", guardianRelations[newGuardianRelationBinding.guardianRelationSpinner.getSelectedItemPosition()]);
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
                                                                                                                                        } else {
                                                                                                                                            // The removals here leave a non-minor entry holding
                                                                                                                                            // only the nominee's own fields.
                                                                                                                                            nomineeData.remove("guardianDob");
                                                                                                                                            nomineeData.remove("guardianName");
                                                                                                                                            nomineeData.remove("guardianRelation");
                                                                                                                                        }
                                                                                                                                        FilterFormBinding nomineeListBinding = nomineeFragment.binding;
                                                                                                                                        if (nomineeListBinding != null) {
                                                                                                                                            // The nominee list is made visible on every
                                                                                                                                            // successful add.
                                                                                                                                            nomineeListBinding.nomineeList.setVisibility(View.VISIBLE);
                                                                                                                                            // Appended at the end. The list changes before the
                                                                                                                                            // adapter is checked, so a missing adapter throws
                                                                                                                                            // with the entry already stored.
                                                                                                                                            nomineeFragment.nominees.add(nomineeData);
                                                                                                                                            NomineeFragment.NomineeAdapter nomineeAdapter = nomineeFragment.nomineeAdapter;
                                                                                                                                            if (nomineeAdapter != null) {
                                                                                                                                                nomineeAdapter.setNominees(nomineeFragment.nominees);
                                                                                                                                                nomineeFragment.clearForm();
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                            // Reached only when the adapter is null; the new
                                                                                                                                            // entry stays in nominees.
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mbankListAdapter");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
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
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Shown when two entries are listed and the total
                                                                                                            // stays under 100, or fewer than two are listed and
                                                                                                            // the total exceeds 100. For example, a single entry
                                                                                                            // at 60 plus 50 entered reaches this line.
                                                                                                            String popupMessage = nomineeFragment.getString(R.string.nominee_popup);
                                                                                                            Intrinsics.checkNotNullExpressionValue(popupMessage, "getString(...)");
                                                                                                            nomineeFragment.showMessageDialog(popupMessage);
                                                                                                            return;
                                                                                                        }
                                                                                                        // Shown when two entries are listed and the total
                                                                                                        // exceeds 100, for example 40 + 30 + 40 = 110. The
                                                                                                        // text is the same as in the other popup.
                                                                                                        String overLimitMessage = nomineeFragment.getString(R.string.nominee_popup);
                                                                                                        Intrinsics.checkNotNullExpressionValue(overLimitMessage, "getString(...)");
                                                                                                        nomineeFragment.showMessageDialog(overLimitMessage);
                                                                                                        return;
                                                                                                    }
                                                                                                    // Thrown when the binding is null at the second read
                                                                                                    // of the percentage field, after the total of the
                                                                                                    // listed entries was already summed.
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Reached only when the nominee's date of birth is
                                                                                    // empty; its message goes to label7.
                                                                                    FilterFormBinding dobErrorBinding = nomineeFragment.binding;
                                                                                    if (dobErrorBinding != null) {
                                                                                        dobErrorBinding.label7.setText(nomineeFragment.getResources().getString(R.string.nominnee_dob_error2));
                                                                                        FilterFormBinding dobLabelBinding = nomineeFragment.binding;
                                                                                        if (dobLabelBinding != null) {
                                                                                            // Left for the shared setVisibility after the
                                                                                            // switch.
                                                                                            errorLabel = dobLabelBinding.label7;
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
                                                                            } else {
                                                                                // A percentage above 100 lands here. The label under
                                                                                // the field shows the nominee_popup text, the same
                                                                                // text the total checks put in a dialog.
                                                                                FilterFormBinding percentageLimitErrorBinding = nomineeFragment.binding;
                                                                                if (percentageLimitErrorBinding != null) {
                                                                                    percentageLimitErrorBinding.label4.setText(nomineeFragment.getResources().getString(R.string.nominee_popup));
                                                                                    FilterFormBinding percentageLimitLabelBinding = nomineeFragment.binding;
                                                                                    if (percentageLimitLabelBinding != null) {
                                                                                        // Left for the shared setVisibility after the
                                                                                        // switch.
                                                                                        errorLabel = percentageLimitLabelBinding.label4;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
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
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
            // Shared display step for the single-label failures: empty name, empty relation, empty
            // or over-100 percentage, and missing date of birth. Every other outcome has returned
            // or thrown before this line.
            errorLabel.setVisibility(View.VISIBLE);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword is never executed; it only
            // lets this line end the catch block under Java's rules.
            throw sneakyThrow(thrown);
        }
    }

    public MultiActionClickListener(Object owner, Object extra, Object extraSecond, int kind) {
        // Stores the arguments as given; nothing is checked until onClick casts them for the
        // chosen kind.
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.extraSecond = extraSecond;
    }

    /** The nominee form's reset (the default kind): owner is the fragment, then its two date formats. */
    public MultiActionClickListener(Object owner, Object extra, Object extraSecond) {
        // Kind 3 has no case of its own, so it runs the default branch.
        this(owner, extra, extraSecond, 3);
    }

    // Rethrows checked exceptions (date parsing, JSON) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast is not checked at run time. The same Throwable
        // object, checked or not, is rethrown with its stack trace intact, without the method
        // declaring it.
        throw (T) thrown;
    }
}
