/*
 * Handles clicks for two separate uses, chosen by the mode set in the constructor: saving a
 * nominee from a pop-up form, and choosing an item in a picker list. In mode 0, onClick checks the
 * fields of the fragment's popUpBinding one at a time. It stops at the first failure and shows an
 * error on that field; otherwise it writes every field into a JSONObject. That object is either
 * the adapter's existing entry at position or a new one appended to the adapter's list, after
 * which the list is refreshed, the add button updated, the dialog closed and the keyboard hidden.
 * In mode 1 it passes the tapped row's text to a TextSubmitListener and records that row as the
 * adapter's selection.
 */
package app.forms;

import android.app.AlertDialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import com.iw.jksecurities.R;

import java.util.LinkedHashMap;

import app.databinding.InvestorFormBinding;

import app.core.DateUtilsKt;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import listeners.TextSubmitListener;

import org.json.JSONObject;

import picker.ItemPickerAdapter;
import session.SessionUtils;
import app.navigation.UiRunnable;

/**
 * The fields hold the constructor arguments as Object, and onClick casts them back according to
 * mode, so each field's meaning depends entirely on which constructor built the listener.
 */
public final class NomineeClickListener implements View.OnClickListener {
    /**
     * Set to 0 for the nominee save or 1 for the picker row; onClick sends any value other than 0
     * to the picker branch.
     */
    public final int mode;
    public final Object owner;
    /**
     * In mode 0 this is the action string ("update" or "add"); in mode 1 it is the tapped
     * PickerViewHolder.
     */
    public final Object value;
    public final int position;
    /**
     * In mode 0 this is the AlertDialog to dismiss after saving; in mode 1 it is the
     * ItemPickerAdapter whose selection state is updated.
     */
    public final Object extra;

    /**
     * Mode 0: value is the action ("update" edits the nominee at position, "add" appends a new one)
     * and alertDialog is the pop-up that is closed after a successful save.
     */
    public NomineeClickListener(NomineeFormFragment nomineeFormFragment, String value, int position, AlertDialog alertDialog) {
        this.mode = 0;
        this.owner = nomineeFormFragment;
        this.value = value;
        this.position = position;
        this.extra = alertDialog;
    }

    /**
     * Mode 1: listener receives the chosen text, holder is the tapped row whose text is read,
     * adapter keeps the selection state, and position is that row's index.
     */
    public NomineeClickListener(TextSubmitListener listener, ItemPickerAdapter.PickerViewHolder holder, ItemPickerAdapter adapter, int position) {
        this.mode = 1;
        this.owner = listener;
        this.value = holder;
        this.extra = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            switch (mode) {
                case 0: {
                    NomineeFormFragment fragment = (NomineeFormFragment) owner;
                    String type = (String) value;
                    int index = position;
                    AlertDialog dialog = (AlertDialog) extra;
                    // popUpBinding must be set before the dialog's button can be clicked; if it is
                    // null, the Kotlin uninitialized-property exception for popUpBinding is thrown
                    // and no field is read.
                    InvestorFormBinding binding = fragment.popUpBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    View scrollView = binding.scrollView;

                    // Every check below returns at its first failure, so one click adds at most
                    // one new error; text made only of whitespace, such as "   ", counts as blank.
                    Editable nomineeName = binding.etNomineeName.getText();
                    if (nomineeName == null || StringsKt.isBlank(nomineeName)) {
                        DateUtilsKt.showError(binding.tilNomineeName, fragment.getString(R.string.nominnee_name_error));
                        // View.post queues the runnable on the UI thread with the failing field's
                        // layout, so it runs after this click handler has returned and the error
                        // is set.
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeName));
                        return;
                    }
                    Editable relation = binding.etNomineeRelation.getText();
                    if (relation == null || StringsKt.isBlank(relation)) {
                        DateUtilsKt.showError(binding.tilNomineeRelation, fragment.getString(R.string.nominnee_rel_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeRelation));
                        return;
                    }
                    // The relation text must equal one of RELATION_LABELS, so typed text that was
                    // not picked from the list is rejected; the code saved later comes from
                    // nomineeRelationIndex, not from this text.
                    if (ArraysKt.indexOf(SessionUtils.RELATION_LABELS, binding.etNomineeRelation.getText().toString()) < 0) {
                        DateUtilsKt.showError(binding.tilNomineeRelation, fragment.getString(R.string.please_select_relation_from_list));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeRelation));
                        return;
                    }
                    Editable dob = binding.etNomineeDob.getText();
                    if (dob == null || StringsKt.isBlank(dob)) {
                        DateUtilsKt.showError(binding.tilNomineeDob, fragment.getString(R.string.nominnee_dob_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeDob));
                        return;
                    }
                    Editable percent = binding.etNomineePercent.getText();
                    if (percent == null || StringsKt.isBlank(percent)) {
                        DateUtilsKt.showError(binding.tilNomineePercent, fragment.getString(R.string.nominnee_per_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineePercent));
                        return;
                    }
                    Integer percentage = StringsKt.toIntOrNull(String.valueOf(binding.etNomineePercent.getText()));
                    // The percentage is parsed as an integer: "0" is rejected here, "150" is
                    // rejected by the next check, and "100" or "25" pass both.
                    if (percentage != null && percentage.intValue() == 0) {
                        DateUtilsKt.showError(binding.tilNomineePercent, fragment.getString(R.string.nominee_per_zero_popup));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineePercent));
                        return;
                    }
                    Integer percentLimit = StringsKt.toIntOrNull(String.valueOf(binding.etNomineePercent.getText()));
                    // A value that does not parse is treated as 0 for this upper-bound test, so
                    // only a parsed number above 100 fails here.
                    if ((percentLimit != null ? percentLimit.intValue() : 0) > 100) {
                        DateUtilsKt.showError(binding.tilNomineePercent, fragment.getString(R.string.nominee_popup));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineePercent));
                        return;
                    }
                    Editable email = binding.etNomineeEmail.getText();
                    if (email == null || StringsKt.isBlank(email)) {
                        DateUtilsKt.showError(binding.tilNomineeEmail, fragment.getString(R.string.nominee_email_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeEmail));
                        return;
                    }
                    // matches() requires the whole text to fit Patterns.EMAIL_ADDRESS, so trailing
                    // text after a valid address also fails.
                    if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(binding.etNomineeEmail.getText())).matches()) {
                        DateUtilsKt.showError(binding.tilNomineeEmail, fragment.getString(R.string.person_details_error_email_invalid));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeEmail));
                        return;
                    }
                    Editable mobile = binding.etNomineeMobile.getText();
                    if (mobile == null || StringsKt.isBlank(mobile)) {
                        DateUtilsKt.showError(binding.tilNomineeMobile, fragment.getString(R.string.nominee_mobile_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeMobile));
                        return;
                    }
                    String mobileNumber = String.valueOf(binding.etNomineeMobile.getText());
                    // The number must be exactly ten digits starting with 6 to 9: "9876543210"
                    // passes, while "5876543210" and "987654321" fail.
                    if (!new Regex("^[6-9]\\d{9}$").matches(mobileNumber)) {
                        DateUtilsKt.showError(binding.tilNomineeMobile, fragment.getString(R.string.person_details_error_mobile_invalid));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeMobile));
                        return;
                    }
                    Editable addressLine1 = binding.etNomineeAddressLine1.getText();
                    if (addressLine1 == null || StringsKt.isBlank(addressLine1)) {
                        DateUtilsKt.showError(binding.tilNomineeAddressLine1, fragment.getString(R.string.nominee_address_line_1_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeAddressLine1));
                        return;
                    }
                    Editable city = binding.etNomineeCity.getText();
                    if (city == null || StringsKt.isBlank(city)) {
                        DateUtilsKt.showError(binding.tilNomineeCity, fragment.getString(R.string.nominee_city_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeCity));
                        return;
                    }
                    Editable pincode = binding.etNomineePincode.getText();
                    if (pincode == null || StringsKt.isBlank(pincode)) {
                        DateUtilsKt.showError(binding.tilNomineePincode, fragment.getString(R.string.nominee_pincode_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineePincode));
                        return;
                    }
                    // Only a minimum of 6 characters is enforced for the pincode; longer text
                    // passes this check.
                    if (androidx.activity.TextRoutines.textLength(binding.etNomineePincode) < 6) {
                        DateUtilsKt.showError(binding.tilNomineePincode, fragment.getString(R.string.nominee_pincode_length_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineePincode));
                        return;
                    }
                    Editable country = binding.etNomineeCountry.getText();
                    if (country == null || StringsKt.isBlank(country)) {
                        DateUtilsKt.showError(binding.tilNomineeCountry, fragment.getString(R.string.nominee_country_error));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeCountry));
                        return;
                    }
                    // The country text must be a key of the fragment's countryCodes map; the code
                    // it maps to is what gets saved, not the text itself.
                    if (!fragment.countryCodes.containsKey(binding.etNomineeCountry.getText().toString())) {
                        DateUtilsKt.showError(binding.tilNomineeCountry, fragment.getString(R.string.please_select_country_from_list));
                        scrollView.post(new UiRunnable(scrollView, 9, binding.tilNomineeCountry));
                        return;
                    }

                    // Errors in the ID proof and guardian fields are shown without scrolling to the field.
                    Editable idProof = binding.etIdProof.getText();
                    if (idProof == null || StringsKt.isBlank(idProof)) {
                        DateUtilsKt.showError(binding.tilIdProof, fragment.getString(R.string.nominnee_id_proof_error));
                        return;
                    }
                    // The PAN, Aadhaar and DL checks run only while their layouts are visible, so
                    // which one applies depends on the ID proof currently shown in the form.
                    if (binding.tilNomineePanProof.getVisibility() == View.VISIBLE) {
                        Editable pan = binding.etNomineePanProof.getText();
                        if (pan == null || StringsKt.isBlank(pan)) {
                            DateUtilsKt.showError(binding.tilNomineePanProof, fragment.getString(R.string.nominee_pan_error));
                            return;
                        }
                    }
                    // A visible PAN field shorter than 10 characters is rejected; only the length
                    // is tested here.
                    if (binding.tilNomineePanProof.getVisibility() == View.VISIBLE
                            && androidx.activity.TextRoutines.textLength(binding.etNomineePanProof) < 10) {
                        DateUtilsKt.showError(binding.tilNomineePanProof, fragment.getString(R.string.person_details_error_pan_invalid));
                        return;
                    }
                    if (binding.tilNomineeAadhaarProof.getVisibility() == View.VISIBLE) {
                        Editable aadhaar = binding.etNomineeAadhaarProof.getText();
                        // A visible Aadhaar field fails when it is blank or shorter than 4
                        // characters.
                        if (aadhaar == null || StringsKt.isBlank(aadhaar)
                                || androidx.activity.TextRoutines.textLength(binding.etNomineeAadhaarProof) < 4) {
                            DateUtilsKt.showError(binding.tilNomineeAadhaarProof, fragment.getString(R.string.nominee_aadhaar_proof_error));
                            return;
                        }
                    }
                    if (binding.tilNomineeDLProof.getVisibility() == View.VISIBLE) {
                        Editable drivingLicence = binding.etNomineeDLProof.getText();
                        if (drivingLicence == null || StringsKt.isBlank(drivingLicence)) {
                            DateUtilsKt.showError(binding.tilNomineeDLProof, fragment.getString(R.string.nominee_DL_error));
                            return;
                        }
                    }
                    // The guardian checks apply only while enableSwitch is on: name non-empty,
                    // date of birth non-blank, relation non-empty and listed in
                    // GUARDIAN_RELATION_LABELS.
                    if (binding.enableSwitch.isChecked() && androidx.activity.TextRoutines.textLength(binding.etGuardianName) == 0) {
                        DateUtilsKt.showError(binding.tilGuardianName, fragment.getString(R.string.nominnee_guard_error));
                        return;
                    }
                    if (binding.enableSwitch.isChecked()) {
                        Editable guardianDob = binding.etGuardianDob.getText();
                        if (guardianDob == null || StringsKt.isBlank(guardianDob)) {
                            DateUtilsKt.showError(binding.tilGuardianDob, fragment.getString(R.string.nominnee_dob_error));
                            return;
                        }
                    }
                    if (binding.enableSwitch.isChecked()
                            && androidx.activity.TextRoutines.textLength(binding.etGuardianRelation) == 0) {
                        DateUtilsKt.showError(binding.tilGuardianRelation, fragment.getString(R.string.please_select_guardian_relation));
                        return;
                    }
                    if (binding.enableSwitch.isChecked()
                            && ArraysKt.indexOf(SessionUtils.GUARDIAN_RELATION_LABELS, binding.etGuardianRelation.getText().toString()) < 0) {
                        DateUtilsKt.showError(binding.tilGuardianRelation, fragment.getString(R.string.please_select_relation_from_list));
                        return;
                    }

                    JSONObject nominee;
                    // For "update", the JSONObject at index in the adapter's list is edited in
                    // place, so the list sees the changes without re-adding; otherwise a fresh
                    // object is built and is stored only in the "add" step below.
                    if (Intrinsics.areEqual(type, "update")) {
                        NomineeFormFragment.NomineeAdapter adapter = fragment.nomineeAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }
                        nominee = adapter.nominees.get(index);
                    } else {
                        nominee = new JSONObject();
                    }
                    android.support.v4.media.JsonHelper.putText(binding.etNomineeName, nominee, "nomineeName");
                    // nomineeRelationIndex must be a valid index into RELATION_CODES, or this
                    // throws ArrayIndexOutOfBoundsException and nothing further is saved.
                    nominee.put("relation", SessionUtils.RELATION_CODES[fragment.nomineeRelationIndex]);
                    android.support.v4.media.JsonHelper.putText(binding.etNomineePercent, nominee, "percentage");
                    // JSONObject.put with a null value removes the key, so if parseDmyToYmdOrNull
                    // returns null, any dob already on an updated nominee is removed rather than
                    // kept.
                    nominee.put("dob", DateUtilsKt.parseDmyToYmdOrNull(StringsKt.trim(String.valueOf(binding.etNomineeDob.getText())).toString()));
                    android.support.v4.media.JsonHelper.putText(binding.etNomineeEmail, nominee, "nomineeEmail");
                    android.support.v4.media.JsonHelper.putText(binding.etNomineeMobile, nominee, "nomineeMobile");
                    android.support.v4.media.JsonHelper.putText(binding.etNomineeAddressLine1, nominee, "nomineeAddress1");
                    android.support.v4.media.JsonHelper.putText(binding.etNomineeAddressLine2, nominee, "nomineeAddress2");
                    android.support.v4.media.JsonHelper.putText(binding.etNomineeAddressLine3, nominee, "nomineeAddress3");
                    android.support.v4.media.JsonHelper.putText(binding.etNomineeCity, nominee, "nomineeCity");
                    android.support.v4.media.JsonHelper.putText(binding.etNomineePincode, nominee, "nomineePincode");
                    LinkedHashMap<String, String> countryCodes = fragment.countryCodes;
                    // The trimmed country text is mapped through countryCodes, and the resulting
                    // code is stored under nomineeCountry.
                    nominee.put("nomineeCountry", countryCodes.get(StringsKt.trim(binding.etNomineeCountry.getText().toString()).toString()));
                    nominee.put("nomineeIdType", fragment.nomineeIdType);
                    String idType = fragment.nomineeIdType;
                    // Each hash branch is confirmed with equals, so nomineeIdNo is copied from the
                    // passport, PAN, DL or Aadhaar field only for the id types PS, PA, DL or AD;
                    // any other type writes no nomineeIdNo, leaving an earlier value in place when
                    // updating.
                    int hashCode = idType.hashCode();
                    if (hashCode != 2083) {
                        if (hashCode != 2184) {
                            if (hashCode != 2545) {
                                if (hashCode == 2563 && idType.equals("PS")) {
                                    android.support.v4.media.JsonHelper.putText(binding.etNomineePassportProof, nominee, "nomineeIdNo");
                                }
                            } else if (idType.equals("PA")) {
                                android.support.v4.media.JsonHelper.putText(binding.etNomineePanProof, nominee, "nomineeIdNo");
                            }
                        } else if (idType.equals("DL")) {
                            android.support.v4.media.JsonHelper.putText(binding.etNomineeDLProof, nominee, "nomineeIdNo");
                        }
                    } else if (idType.equals("AD")) {
                        android.support.v4.media.JsonHelper.putText(binding.etNomineeAadhaarProof, nominee, "nomineeIdNo");
                    }
                    // With the guardian switch on, the three guardian keys are written; with it
                    // off they are removed, so an edited nominee does not keep guardian data from
                    // an earlier save.
                    if (binding.enableSwitch.isChecked()) {
                        android.support.v4.media.JsonHelper.putText(binding.etGuardianName, nominee, "guardianName");
                        // guardianRelationIndex must be a valid index into GUARDIAN_RELATION_CODES
                        // for the same reason as the nominee relation.
                        nominee.put("guardianRelation", SessionUtils.GUARDIAN_RELATION_CODES[fragment.guardianRelationIndex]);
                        nominee.put("guardianDob", DateUtilsKt.parseDmyToYmdOrNull(StringsKt.trim(String.valueOf(binding.etGuardianDob.getText())).toString()));
                    } else {
                        nominee.remove("guardianName");
                        nominee.remove("guardianRelation");
                        nominee.remove("guardianDob");
                    }
                    // A new nominee is appended only after every field has been written, so the
                    // list never holds a half-filled entry from this path.
                    if (Intrinsics.areEqual(type, "add")) {
                        NomineeFormFragment.NomineeAdapter adapter = fragment.nomineeAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }
                        adapter.nominees.add(nominee);
                    }
                    NomineeFormFragment.NomineeAdapter adapter = fragment.nomineeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                        throw null;
                    }
                    // The whole list is redrawn for both add and update, and
                    // updateAddButtonVisibility runs after the list has changed so it sees the new
                    // count.
                    adapter.notifyDataSetChanged();
                    fragment.updateAddButtonVisibility();
                    // The dialog is closed only after a successful save; any failed check above
                    // returns early and leaves it open with the error shown.
                    dialog.dismiss();
                    SessionUtils.hideKeyboard(fragment.requireActivity());
                    return;
                }
                default: {
                    TextSubmitListener textSubmitListener = (TextSubmitListener) owner;
                    ItemPickerAdapter.PickerViewHolder pickerViewHolder = (ItemPickerAdapter.PickerViewHolder) value;
                    ItemPickerAdapter itemPickerAdapter = (ItemPickerAdapter) extra;
                    // The listener receives the row's displayed text before the adapter's
                    // selection state changes.
                    textSubmitListener.onReturnChosen(pickerViewHolder.binding.itemText.getText().toString());
                    // selectedPosition, markSelected and the itemSelected flag record this row,
                    // and notifyDataSetChanged then redraws every row so the previously selected
                    // one is refreshed too.
                    itemPickerAdapter.selectedPosition = position;
                    pickerViewHolder.markSelected(position);
                    itemPickerAdapter.itemSelected = true;
                    itemPickerAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } catch (Throwable th) {
            // Any Throwable, including a JSONException from put, is rethrown unchanged, because
            // onClick cannot declare checked exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception is thrown as is without wrapping;
        // the RuntimeException return type is never produced and exists only so callers can write
        // throw sneakyThrow(th).
        throw (T) thrown;
    }
}
