/*
 * Checks the nominee pop-up form in a fixed order each time it is clicked, and stops at the first
 * field that fails by putting an error on that field's TextInputLayout. For the earlier fields it
 * also posts a TaskRunnable on the scroll view together with that layout. When every check passes,
 * it uses the fragment's nomineeType as a running total of the list's percentages plus the entered
 * one, and shows an alert if the total is above 100. Otherwise it writes the form values into the
 * JSONObject held by existingObj, shows the recycler view, refreshes the adapter and dismisses the
 * dialog. The ObjectRef holders are shared with the code that built the listener, so their element
 * is read when the click happens, not when the listener is constructed.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.core.DateUtilsKt;
import session.SessionUtils;
import app.tasks.TaskRunnable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler for the nominee dialog's save action. All the state it needs comes from the
 * constructor, so one instance serves one open dialog.
 */
public final class NomineeSaveClickListener implements View.OnClickListener {

    // Captures the needed local state
    public final NomineeFragment nomineeFragment;
    /**
     * Compared with "add" when totalling percentages. Any other value is treated as an edit of the
     * object in existingObj.
     */
    public final String type;
    /**
     * Holder for the nominee object the form saves into. Its element is compared by reference
     * against the adapter's list. If the element is null, no fields are written, but the dialog is
     * still dismissed.
     */
    public final ObjectRef<JSONObject> existingObj;
    /**
     * Holds the ID proof type as a string. "1" to "4" choose which input supplies identityNo. It
     * must not be null when saving, because a switch on a null String throws NullPointerException.
     */
    public final ObjectRef<String> selectedIdProofTypePos;
    public final AlertDialog dialog;

    public NomineeSaveClickListener(NomineeFragment nomineeFragment, String type, ObjectRef<JSONObject> existingObj, ObjectRef<String> selectedIdProofTypePos, AlertDialog dialog) {
        this.nomineeFragment = nomineeFragment;
        this.type = type;
        this.existingObj = existingObj;
        this.selectedIdProofTypePos = selectedIdProofTypePos;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each check throws if its captured value is null. The dialog is not checked here.
        Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(existingObj, "$existingObj");
        Intrinsics.checkNotNullParameter(selectedIdProofTypePos, "$mSelectedIdProofTypePos");

        // Only fully empty text fails. A name made of spaces passes this check.
        if (Intrinsics.areEqual(String.valueOf(nomineeFragment.getPopUpBinding().editTextThree.getText()), "")) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeName, nomineeFragment.getString(R.string.nominnee_name_error));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineeName;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeName");
            // The TaskRunnable is queued on the scroll view's message queue, so it runs on the UI
            // thread after this click handler returns. Every scroll-posting branch passes the same
            // arguments apart from the failing layout.
            view.post(new TaskRunnable(view, 6, layout));
        }
        else if (Intrinsics.areEqual(nomineeFragment.getPopUpBinding().dropdownThree.getText().toString(), "")){
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeRelation, nomineeFragment.getString(R.string.nominnee_rel_error));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineeRelation;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeRelation");
            view.post(new TaskRunnable(view, 6, layout));
        }
        //Check nominee age
        else if ((nomineeFragment.getPopUpBinding().switchToggle.isChecked()) && ((Intrinsics.areEqual(nomineeFragment.getEtNomineeDob().getText().toString(), "")))) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeDob, nomineeFragment.getString(R.string.nominnee_dob_error));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineeDob;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeDob");
            view.post(new TaskRunnable(view, 6, layout));
        }
        //percentage check
        else if (Intrinsics.areEqual(String.valueOf(nomineeFragment.getPopUpBinding().percent.getText()), "")) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineePercent, nomineeFragment.getString(R.string.nominnee_per_error));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineePercent;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
            view.post(new TaskRunnable(view, 6, layout));
        }
        else if (Integer.parseInt(nomineeFragment.getPopUpBinding().percent.getText().toString()) == 0) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineePercent, nomineeFragment.getString(R.string.nominee_per_zero_popup));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineePercent;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
            view.post(new TaskRunnable(view, 6, layout));
        }
        else if (Integer.parseInt(nomineeFragment.getPopUpBinding().percent.getText().toString()) > 100 ) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineePercent, nomineeFragment.getString(R.string.nominee_popup));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineePercent;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
            view.post(new TaskRunnable(view, 6, layout));
        }
        //Email check
        else if (nomineeFragment.getPopUpBinding().inputSeven.length() == 0) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeEmail, nomineeFragment.getString(R.string.nominee_email_error));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineeEmail;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeEmail");
            view.post(new TaskRunnable(view, 6, layout));
        }
        else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(nomineeFragment.getPopUpBinding().inputSeven.getText())).matches()) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeEmail, nomineeFragment.getString(R.string.person_details_error_email_invalid));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineeEmail;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeEmail");
            view.post(new TaskRunnable(view, 6, layout));
        }
        //Mobile check
        else if (nomineeFragment.getPopUpBinding().inputEight.length() == 0) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeMobile, nomineeFragment.getString(R.string.nominee_mobile_error));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineeMobile;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeMobile");
            view.post(new TaskRunnable(view, 6, layout));
        }
        else if (nomineeFragment.getPopUpBinding().inputEight.length() < 10) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeMobile, nomineeFragment.getString(R.string.person_details_error_mobile_invalid));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineeMobile;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeMobile");
            view.post(new TaskRunnable(view, 6, layout));
        }
        //Address check
        else if (nomineeFragment.getPopUpBinding().inputTwo.length() == 0) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeAddressLine1, nomineeFragment.getString(R.string.nominee_address_line_1_error));
            View view = nomineeFragment.getPopUpBinding().scrollView;
            Intrinsics.checkNotNullExpressionValue(view, "scrollView");
            TextInputLayout layout = nomineeFragment.getPopUpBinding().tilNomineeAddressLine1;
            Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeAddressLine1");
            view.post(new TaskRunnable(view, 6, layout));
        }
        else if (nomineeFragment.getPopUpBinding().inputFive.length() == 0) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeCity, nomineeFragment.getString(R.string.nominee_city_error));
        }
        else if (nomineeFragment.getPopUpBinding().inputEleven.length() == 0) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineePincode, nomineeFragment.getString(R.string.nominee_pincode_error));
        }
        else if (nomineeFragment.getPopUpBinding().inputEleven.length() < 6) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineePincode, nomineeFragment.getString(R.string.nominee_pincode_length_error));
        }
        else if (nomineeFragment.getPopUpBinding().dropdownTwo.length() == 0) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeCountry, nomineeFragment.getString(R.string.nominee_country_error));
        }
        //Id Proof check
        else if (nomineeFragment.getPopUpBinding().dropdownOne.length() == 0) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilIdProof, nomineeFragment.getString(R.string.nominnee_id_proof_error));
        }
        else if ((nomineeFragment.getPopUpBinding().tilNomineePanProof.getVisibility() == View.VISIBLE) && (nomineeFragment.getPopUpBinding().inputNine.length() == 0)) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineePanProof, nomineeFragment.getString(R.string.nominee_pan_error));
        }
        else if((nomineeFragment.getPopUpBinding().tilNomineePanProof.getVisibility() == View.VISIBLE) && (nomineeFragment.getPopUpBinding().inputNine.length() < 10)){
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineePanProof, nomineeFragment.getString(R.string.person_details_error_pan_invalid));
        }
        else if ((nomineeFragment.getPopUpBinding().tilNomineeAadhaarProof.getVisibility() == View.VISIBLE) && (nomineeFragment.getPopUpBinding().inputOne.length() == 0 || nomineeFragment.getPopUpBinding().inputOne.length() < 4)) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeAadhaarProof, nomineeFragment.getString(R.string.nominee_aadhaar_proof_error));
        }
        else if ((nomineeFragment.getPopUpBinding().tilNomineeDLProof.getVisibility() == View.VISIBLE) && (nomineeFragment.getPopUpBinding().inputSix.length() == 0)) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineeDLProof, nomineeFragment.getString(R.string.nominee_DL_error));
        }
        else if ((nomineeFragment.getPopUpBinding().tilNomineePassportProof.getVisibility() == View.VISIBLE) && (nomineeFragment.getPopUpBinding().inputTen.length() == 0)) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilNomineePassportProof, nomineeFragment.getString(R.string.nominee_passport_error));
        }
        //Guardian Check
        else if ((nomineeFragment.getPopUpBinding().switchToggle.isChecked()) && Intrinsics.areEqual(String.valueOf(nomineeFragment.getPopUpBinding().editTextOne.getText()), "")) {
            DateUtilsKt.showError(nomineeFragment.getPopUpBinding().tilGuardianName, nomineeFragment.getString(R.string.nominnee_guard_error));
        }
        else {
            // nomineeType is reset to zero here and then used as an accumulator for the percentage
            // total.
            nomineeFragment.setNomineeType(0);

            // The bound is read from the adapter on each pass. For an edit, the edited object is
            // found by reference, so existingObj.element must be the same instance that the list
            // holds.
            for(int i = 0; i < nomineeFragment.getMNomineeADapter().getNominees().size(); i++){
                int percent;
                JSONObject jsonObject = null;
                ArrayList<JSONObject> nominees = nomineeFragment.getMNomineeADapter().getNominees();
                if (nominees != null) {
                    jsonObject = nominees.get(i);
                }
                // For "add", every existing nominee's percent counts toward the total. For any
                // other type, every nominee but the one being edited counts, so its old percent is
                // replaced by the entered value.
                // Example: existing 40 and 30, adding 40 gives 110, which is rejected. Editing the
                // 30 to 80 gives 120, which is rejected too.
                if (Intrinsics.areEqual(type, "add") || jsonObject != existingObj.element) {
                    // optInt returns 0 when "percent" is missing or cannot be read as a number.
                    // Numeric strings, like the ones stored at save time, are converted.
                    percent = jsonObject.optInt("percent");
                }
                else {
                    percent = 0;
                }
                nomineeFragment.setNomineeType(nomineeFragment.getNomineeType() + percent);
            }
            // The entered value is added once after the loop. For example, with others at 60 and
            // an entry of 40 the total is 100, which is accepted.
            nomineeFragment.setNomineeType(nomineeFragment.getNomineeType() + Integer.parseInt(nomineeFragment.getPopUpBinding().percent.getText().toString()));

            //Accepting data
            if (nomineeFragment.getNomineeType() > 100) {
                String message = nomineeFragment.getString(R.string.nominee_popup);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // showAlert receives the same text used for a single value above 100.
                nomineeFragment.showAlert(message);
            }
            else {
                try {
                    // Each put replaces the key's old value in place. The adapter shows the change
                    // only after notifyDataSetChanged below.
                    if (existingObj.element != null) {
                        existingObj.element.put("name", String.valueOf(nomineeFragment.getPopUpBinding().editTextThree.getText()));
                        // The trimmed dropdown text must be one of the relation names the list
                        // shows. Otherwise indexOf returns -1 and the array access throws. The
                        // stored value is the code at the matching index, not the name.
                        existingObj.element.put("relation", SessionUtils.RELATION_CODES[ArraysKt.indexOf(SessionUtils.RELATION_NAMES, StringsKt.trim(nomineeFragment.getPopUpBinding().dropdownThree.getText().toString()).toString())]);
                        // The percent is stored as the text from the field, not as an int. The
                        // total loop reads it back through optInt.
                        existingObj.element.put("percent", String.valueOf(nomineeFragment.getPopUpBinding().percent.getText()));
                        existingObj.element.put("email", String.valueOf(nomineeFragment.getPopUpBinding().inputSeven.getText()));
                        existingObj.element.put("mobile", String.valueOf(nomineeFragment.getPopUpBinding().inputEight.getText()));
                        existingObj.element.put("address1", String.valueOf(nomineeFragment.getPopUpBinding().inputTwo.getText()));
                        existingObj.element.put("address2", String.valueOf(nomineeFragment.getPopUpBinding().inputThree.getText()));
                        existingObj.element.put("address3", String.valueOf(nomineeFragment.getPopUpBinding().inputFour.getText()));
                        existingObj.element.put("city", String.valueOf(nomineeFragment.getPopUpBinding().inputFive.getText()));
                        existingObj.element.put("pincode", String.valueOf(nomineeFragment.getPopUpBinding().inputEleven.getText()));
                        existingObj.element.put("country",StringsKt.trim(nomineeFragment.getPopUpBinding().dropdownTwo.getText().toString()).toString());
                        // The raw type string is stored as identityType, alongside the matching
                        // number below.
                        existingObj.element.put("identityType", selectedIdProofTypePos.element);
                        // Only the input tied to the chosen type is saved. A value outside "1" to
                        // "4" leaves any earlier identityNo unchanged.
                        switch (selectedIdProofTypePos.element) {
                            case "1":
                                existingObj.element.put("identityNo", String.valueOf(nomineeFragment.getPopUpBinding().inputNine.getText()));
                                break;
                            case "2":
                                existingObj.element.put("identityNo", String.valueOf(nomineeFragment.getPopUpBinding().inputOne.getText()));
                                break;
                            case "3":
                                existingObj.element.put("identityNo", String.valueOf(nomineeFragment.getPopUpBinding().inputSix.getText()));
                                break;
                            case "4":
                                existingObj.element.put("identityNo", String.valueOf(nomineeFragment.getPopUpBinding().inputTen.getText()));
                                break;
                        }
                        // For a minor, the date of birth, flag "Y" and guardian name are stored
                        // together.
                        if(nomineeFragment.getPopUpBinding().switchToggle.isChecked()){
                            existingObj.element.put("dob", String.valueOf(nomineeFragment.getPopUpBinding().editTextTwo.getText()));
                            existingObj.element.put("minorFlag", "Y");
                            existingObj.element.put("guardianName",String.valueOf(nomineeFragment.getPopUpBinding().editTextOne.getText()));

                        }else{
                            // For an adult the guardian name is cleared. The dob key is not
                            // touched, so an earlier value stays in the object.
                            existingObj.element.put("minorFlag", "N");
                            existingObj.element.put("guardianName","");
                        }

                    }
                } catch (JSONException e) {
                    // JSONException is checked, so rethrow lets it leave onClick without wrapping
                    // it.
                    throw rethrow(e);
                }

                // The list is made visible on every successful save, in case it was hidden while
                // empty.
                nomineeFragment.getBinding().recyclerViewNominees.setVisibility(View.VISIBLE);
                // A full refresh is used because the edited object changed in place and its
                // position is not tracked here.
                nomineeFragment.getMNomineeADapter().notifyDataSetChanged();

                // Dismissed only on the success path. Every validation failure and an over-100
                // total keep the dialog open.
                dialog.dismiss();
            }
        }

    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because of type erasure, so the original exception object is
        // thrown with its own type. The method never returns, and the RuntimeException return type
        // only lets callers write throw before the call.
        throw (T) thrown;
    }
}
