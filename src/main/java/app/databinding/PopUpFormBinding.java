/*
 * Holds the views of a popup form for nominee details. About forty views arrive as constructor
 * arguments and are stored by position. The rest are looked up by id under the root view, so they
 * exist only when the inflated layout contains those ids. Other classes read the public fields
 * directly; the nominee proof watchers, for example, take the wrappers stored here and clear their
 * errors as the user types. No binding variables are observed, so the class only holds references.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;

public abstract class PopUpFormBinding extends ViewDataBinding {
    /**
     * These three dropdowns, like every field set through findViewById below, are null when the
     * layout lacks the id.
     */
    public final android.widget.AutoCompleteTextView acIdProof;
    public final android.widget.AutoCompleteTextView acNomineeCountry;
    public final android.widget.AutoCompleteTextView acNomineeRelation;
    /**
     * btnSave is found by id. If the id names a view that is not a Button, the cast to the field
     * type throws ClassCastException during construction.
     */
    public final android.widget.Button btnSave;
    public final android.widget.CheckBox cbIsMinor;
    public final com.google.android.material.textfield.TextInputEditText etAddressLine2;
    public final com.google.android.material.textfield.TextInputEditText etAddressLine3;
    /**
     * Declared as a plain EditText. findViewById casts to the field type, so a view of an
     * unrelated class under this id would throw ClassCastException during construction.
     */
    public final android.widget.EditText etGuardianName;
    public final com.google.android.material.textfield.TextInputEditText etNomineeAadhaarProof;
    public final com.google.android.material.textfield.TextInputEditText etNomineeAddressLine1;
    public final com.google.android.material.textfield.TextInputEditText etNomineeCity;
    public final com.google.android.material.textfield.TextInputEditText etNomineeDLProof;
    public final com.google.android.material.textfield.TextInputEditText etNomineeEmail;
    public final com.google.android.material.textfield.TextInputEditText etNomineeMobile;
    /**
     * Same plain EditText type as the guardian name field, so the same cast rule applies.
     */
    public final android.widget.EditText etNomineeName;
    public final com.google.android.material.textfield.TextInputEditText etNomineePanProof;
    public final com.google.android.material.textfield.TextInputEditText etNomineePassportProof;
    /**
     * One of the nominee inputs found by id; percent further down is looked up with this same id.
     */
    public final com.google.android.material.textfield.TextInputEditText etNomineePercent;
    public final com.google.android.material.textfield.TextInputEditText etNomineePincode;
    /**
     * ivClose comes from the id lookup, not from the constructor.
     */
    public final android.widget.ImageView ivClose;
    public final android.widget.LinearLayout reLinearLayout;
    /**
     * The checkbox cbIsMinor and this switch are looked up independently; either, both or neither
     * may be present in a given layout.
     */
    public final androidx.appcompat.widget.SwitchCompat switchMinor;
    /**
     * tilAadhaar, tilDl and tilPassport are looked up by id. They are separate fields from the
     * constructor-passed tilNomineeAadhaarProof, tilNomineeDLProof and tilNomineePassportProof
     * that the watchers clear.
     */
    public final com.google.android.material.textfield.TextInputLayout tilAadhaar;
    public final com.google.android.material.textfield.TextInputLayout tilClientName;
    public final com.google.android.material.textfield.TextInputLayout tilDl;
    public final com.google.android.material.textfield.TextInputLayout tilGuardianName;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeCountry;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeDob;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeName;
    public final com.google.android.material.textfield.TextInputLayout tilNomineePanProof;
    public final com.google.android.material.textfield.TextInputLayout tilNomineePercent;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeRelation;
    public final com.google.android.material.textfield.TextInputLayout tilPassport;
    public final android.widget.TextView tvNomineeDetails;

    /**
     * From here on, constructor-passed views are assigned in argument order, so callers must pass
     * them in the exact parameter sequence. Swapping two arguments of the same type compiles but
     * stores them in the wrong fields.
     */
    public final AutoCompleteTextView dropdownOne;
    public final AutoCompleteTextView dropdownTwo;
    public final AutoCompleteTextView dropdownThree;
    /**
     * The submit control supplied by the caller; btnSave further up is a separate lookup by id.
     */
    public final CustomButton submitButton;

    /**
     * Passed in by the caller, unlike switchMinor, which comes from a lookup.
     */
    public final SwitchCompat switchToggle;
    public final CustomEditText editTextOne;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;
    public final TextInputEditText inputFive;
    public final TextInputEditText inputSix;
    public final CustomEditText editTextTwo;
    public final TextInputEditText inputSeven;
    public final TextInputEditText inputEight;
    /**
     * The four CustomEditText arguments sit at view positions 6, 13, 16 and 19, between runs of
     * TextInputEditText arguments.
     */
    public final CustomEditText editTextThree;
    public final TextInputEditText inputNine;
    public final TextInputEditText inputTen;
    public final CustomEditText editTextFour;
    public final TextInputEditText inputEleven;


    public final ImageView imageView;

    /**
     * contentLayout is passed in by the caller; reLinearLayout above is a separate lookup by id.
     */
    public final LinearLayoutCompat contentLayout;

    /**
     * Stored for callers that toggle a busy state; this class itself never changes its visibility.
     */
    public final ProgressBar progressBar;


    public final ScrollView scrollView;

    public final TextInputLayout tilField1;

    public final TextInputLayout tilField2;
    /**
     * NomineeAadhaarProofWatcher reads this wrapper through the owner's binding and clears its
     * error on every edit.
     */
    public final TextInputLayout tilNomineeAadhaarProof;

    public final TextInputLayout tilField4;

    public final TextInputLayout tilField5;

    public final TextInputLayout tilField6;
    /**
     * Cleared the same way by NomineeDlProofWatcher.
     */
    public final TextInputLayout tilNomineeDLProof;

    public final TextInputLayout tilField8;

    public final TextInputLayout tilField9;

    public final TextInputLayout tilField10;

    public final TextInputLayout tilField11;

    public final TextInputLayout tilField12;
    /**
     * Cleared by NomineePassportProofWatcher after each change to its text.
     */
    public final TextInputLayout tilNomineePassportProof;

    public final TextInputLayout tilField14;

    public final TextInputLayout tilField15;

    public final TextInputLayout tilField16;

    /**
     * Last constructor argument; the summary text comes after all sixteen wrapper slots.
     */
    public final TextView summaryText;

    /** The share input and the wrappers whose errors the nominee save and its watchers set. */
    public final TextInputEditText percent;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputLayout tilNomineeCity;
    public final TextInputLayout tilNomineePincode;
    /**
     * Found by id like the other nominee wrappers; null if the layout has no tilIdProof.
     */
    public final TextInputLayout tilIdProof;

    public PopUpFormBinding(Object dataBindingComponent, View root,
                            AutoCompleteTextView dropdownOne, AutoCompleteTextView dropdownTwo, AutoCompleteTextView dropdownThree, CustomButton submitButton, SwitchCompat switchToggle,
                            CustomEditText editTextOne, TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree, TextInputEditText inputFour,
                            TextInputEditText inputFive, TextInputEditText inputSix, CustomEditText editTextTwo, TextInputEditText inputSeven, TextInputEditText inputEight, CustomEditText editTextThree,
                            TextInputEditText inputNine, TextInputEditText inputTen, CustomEditText editTextFour, TextInputEditText inputEleven, ImageView imageView, LinearLayoutCompat contentLayout, ProgressBar progressBar, ScrollView scrollView,
                            TextInputLayout tilField1, TextInputLayout tilField2, TextInputLayout tilNomineeAadhaarProof, TextInputLayout tilField4,
                            TextInputLayout tilField5, TextInputLayout tilField6, TextInputLayout tilNomineeDLProof, TextInputLayout tilField8, TextInputLayout tilField9,
                            TextInputLayout tilField10, TextInputLayout tilField11, TextInputLayout tilField12, TextInputLayout tilNomineePassportProof, TextInputLayout tilField14, TextInputLayout tilField15,
                            TextInputLayout tilField16, TextView summaryText) {
        // Local field count 0: no observable fields are registered, so nothing here triggers a
        // rebind.
        super(dataBindingComponent, root, 0);

        // Plain assignments with no checks; null arguments are stored as null.
        this.dropdownOne = dropdownOne;
        this.dropdownTwo = dropdownTwo;
        this.dropdownThree = dropdownThree;
        this.submitButton = submitButton;
        this.switchToggle = switchToggle;
        this.editTextOne = editTextOne;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.editTextTwo = editTextTwo;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.editTextThree = editTextThree;
        this.inputNine = inputNine;
        this.inputTen = inputTen;
        this.editTextFour = editTextFour;
        this.inputEleven = inputEleven;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        // The sixteen TextInputLayout arguments fill tilField1 to tilField16 in order, with the
        // three nominee proof wrappers at slots 3, 7 and 13.
        this.tilField1 = tilField1;
        this.tilField2 = tilField2;
        this.tilNomineeAadhaarProof = tilNomineeAadhaarProof;
        this.tilField4 = tilField4;
        this.tilField5 = tilField5;
        this.tilField6 = tilField6;
        this.tilNomineeDLProof = tilNomineeDLProof;
        this.tilField8 = tilField8;
        this.tilField9 = tilField9;
        this.tilField10 = tilField10;
        this.tilField11 = tilField11;
        this.tilField12 = tilField12;
        this.tilNomineePassportProof = tilNomineePassportProof;
        this.tilField14 = tilField14;
        this.tilField15 = tilField15;
        this.tilField16 = tilField16;
        this.summaryText = summaryText;
        // Each lookup is independent of the others and of the constructor arguments, so their
        // order carries no meaning.
        this.acIdProof = root.findViewById(com.iw.jksecurities.R.id.acIdProof);
        this.acNomineeCountry = root.findViewById(com.iw.jksecurities.R.id.acNomineeCountry);
        this.acNomineeRelation = root.findViewById(com.iw.jksecurities.R.id.acNomineeRelation);
        this.btnSave = root.findViewById(com.iw.jksecurities.R.id.btnSave);
        this.cbIsMinor = root.findViewById(com.iw.jksecurities.R.id.cbIsMinor);
        this.etAddressLine2 = root.findViewById(com.iw.jksecurities.R.id.etAddressLine2);
        this.etAddressLine3 = root.findViewById(com.iw.jksecurities.R.id.etAddressLine3);
        this.etGuardianName = root.findViewById(com.iw.jksecurities.R.id.etGuardianName);
        this.etNomineeAadhaarProof = root.findViewById(com.iw.jksecurities.R.id.etNomineeAadhaarProof);
        this.etNomineeAddressLine1 = root.findViewById(com.iw.jksecurities.R.id.etNomineeAddressLine1);
        this.etNomineeCity = root.findViewById(com.iw.jksecurities.R.id.etNomineeCity);
        this.etNomineeDLProof = root.findViewById(com.iw.jksecurities.R.id.etNomineeDLProof);
        this.etNomineeEmail = root.findViewById(com.iw.jksecurities.R.id.etNomineeEmail);
        this.etNomineeMobile = root.findViewById(com.iw.jksecurities.R.id.etNomineeMobile);
        this.etNomineeName = root.findViewById(com.iw.jksecurities.R.id.etNomineeName);
        this.etNomineePanProof = root.findViewById(com.iw.jksecurities.R.id.etNomineePanProof);
        this.etNomineePassportProof = root.findViewById(com.iw.jksecurities.R.id.etNomineePassportProof);
        this.etNomineePercent = root.findViewById(com.iw.jksecurities.R.id.etNomineePercent);
        this.etNomineePincode = root.findViewById(com.iw.jksecurities.R.id.etNomineePincode);
        this.ivClose = root.findViewById(com.iw.jksecurities.R.id.ivClose);
        this.reLinearLayout = root.findViewById(com.iw.jksecurities.R.id.reLinearLayout);
        this.switchMinor = root.findViewById(com.iw.jksecurities.R.id.switchMinor);
        this.tilAadhaar = root.findViewById(com.iw.jksecurities.R.id.tilAadhaar);
        this.tilClientName = root.findViewById(com.iw.jksecurities.R.id.tilClientName);
        this.tilDl = root.findViewById(com.iw.jksecurities.R.id.tilDl);
        this.tilGuardianName = root.findViewById(com.iw.jksecurities.R.id.tilGuardianName);
        this.tilNomineeCountry = root.findViewById(com.iw.jksecurities.R.id.tilNomineeCountry);
        this.tilNomineeDob = root.findViewById(com.iw.jksecurities.R.id.tilNomineeDob);
        this.tilNomineeName = root.findViewById(com.iw.jksecurities.R.id.tilNomineeName);
        this.tilNomineePanProof = root.findViewById(com.iw.jksecurities.R.id.tilNomineePanProof);
        this.tilNomineePercent = root.findViewById(com.iw.jksecurities.R.id.tilNomineePercent);
        this.tilNomineeRelation = root.findViewById(com.iw.jksecurities.R.id.tilNomineeRelation);
        this.tilPassport = root.findViewById(com.iw.jksecurities.R.id.tilPassport);
        this.tvNomineeDetails = root.findViewById(com.iw.jksecurities.R.id.tvNomineeDetails);
        // Uses the etNomineePercent id, so percent and etNomineePercent hold the same view object,
        // or are both null.
        this.percent = root.findViewById(com.iw.jksecurities.R.id.etNomineePercent);
        // The remaining nominee wrappers are found by id; code that sets errors on them must
        // handle null when the layout lacks one.
        this.tilNomineeEmail = root.findViewById(com.iw.jksecurities.R.id.tilNomineeEmail);
        this.tilNomineeMobile = root.findViewById(com.iw.jksecurities.R.id.tilNomineeMobile);
        this.tilNomineeAddressLine1 = root.findViewById(com.iw.jksecurities.R.id.tilNomineeAddressLine1);
        this.tilNomineeCity = root.findViewById(com.iw.jksecurities.R.id.tilNomineeCity);
        this.tilNomineePincode = root.findViewById(com.iw.jksecurities.R.id.tilNomineePincode);
        this.tilIdProof = root.findViewById(com.iw.jksecurities.R.id.tilIdProof);
    }

}
