/*
 * Abstract binding that holds references to the views of a long form. Forty-five views are passed
 * to its constructor by a subclass, and forty-five more are found by id under the root inside the
 * same constructor. Nothing is observed or bound here; the class only stores views, so callers
 * read and write them through the public final fields. Because every field is final and set in the
 * constructor, a view that the layout lacks stays null for the life of the binding.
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

public abstract class InvestorFormBinding extends ViewDataBinding {
    /**
     * The fields from here through tilNomineeRelation are not constructor parameters. The
     * constructor fills each one with findViewById on the root, so each is null if its id is not
     * under the root. If a view of another type has that id, the assignment throws
     * ClassCastException.
     */
    public final android.widget.AutoCompleteTextView acGuardianRelation;
    public final android.widget.AutoCompleteTextView acIdProof;
    /**
     * acNomineeCountry and etNomineeCountry come from different ids, so the form holds both a
     * dropdown and a text field under those names. They are distinct views whenever both exist.
     */
    public final android.widget.AutoCompleteTextView acNomineeCountry;
    public final android.widget.AutoCompleteTextView acNomineeRelation;
    /**
     * closeButton is typed as Button, so the view found under its id must be a Button or one of
     * its subclasses.
     */
    public final android.widget.Button closeButton;
    /**
     * The three guardian input fields are found one by one; this class applies no grouping or
     * visibility to them.
     */
    public final com.google.android.material.textfield.TextInputEditText etGuardianDob;
    public final com.google.android.material.textfield.TextInputEditText etGuardianName;
    public final com.google.android.material.textfield.TextInputEditText etGuardianRelation;
    /**
     * etIdProof and acIdProof are looked up under different ids, so they are distinct views when
     * both exist: one is typed as a text input and the other as a dropdown.
     */
    public final com.google.android.material.textfield.TextInputEditText etIdProof;
    /**
     * etNomineeAadhaarProof, etNomineeDLProof, etNomineePanProof and etNomineePassportProof are
     * each found separately. This class applies no rule about which of them must be filled.
     */
    public final com.google.android.material.textfield.TextInputEditText etNomineeAadhaarProof;
    public final com.google.android.material.textfield.TextInputEditText etNomineeAddressLine1;
    public final com.google.android.material.textfield.TextInputEditText etNomineeAddressLine2;
    public final com.google.android.material.textfield.TextInputEditText etNomineeAddressLine3;
    public final com.google.android.material.textfield.TextInputEditText etNomineeCity;
    public final com.google.android.material.textfield.TextInputEditText etNomineeCountry;
    public final com.google.android.material.textfield.TextInputEditText etNomineeDLProof;
    /**
     * etNomineeDOB and etNomineeDob differ only in letter case. They are looked up under two
     * distinct ids, so they are separate fields that may point to different views or be null
     * independently.
     */
    public final com.google.android.material.textfield.TextInputEditText etNomineeDOB;
    public final com.google.android.material.textfield.TextInputEditText etNomineeDob;
    public final com.google.android.material.textfield.TextInputEditText etNomineeEmail;
    public final com.google.android.material.textfield.TextInputEditText etNomineeMobile;
    public final com.google.android.material.textfield.TextInputEditText etNomineeName;
    public final com.google.android.material.textfield.TextInputEditText etNomineePanProof;
    public final com.google.android.material.textfield.TextInputEditText etNomineePassportProof;
    public final com.google.android.material.textfield.TextInputEditText etNomineePercent;
    public final com.google.android.material.textfield.TextInputEditText etNomineePincode;
    public final com.google.android.material.textfield.TextInputEditText etNomineeRelation;
    public final android.widget.TextView itemText;
    /**
     * Each til field shares its suffix with an et field above, such as tilNomineeCity and
     * etNomineeCity. Both are still found by their own ids, and the code never links one to the
     * other.
     */
    public final com.google.android.material.textfield.TextInputLayout tilGuardianDob;
    public final com.google.android.material.textfield.TextInputLayout tilGuardianName;
    public final com.google.android.material.textfield.TextInputLayout tilGuardianRelation;
    public final com.google.android.material.textfield.TextInputLayout tilIdProof;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeAadhaarProof;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeAddressLine1;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeCity;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeCountry;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeDLProof;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeDob;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeEmail;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeMobile;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeName;
    public final com.google.android.material.textfield.TextInputLayout tilNomineePanProof;
    public final com.google.android.material.textfield.TextInputLayout tilNomineePassportProof;
    public final com.google.android.material.textfield.TextInputLayout tilNomineePercent;
    public final com.google.android.material.textfield.TextInputLayout tilNomineePincode;
    public final com.google.android.material.textfield.TextInputLayout tilNomineeRelation;

    /**
     * The four dropdowns, like every field from here down to headerText, are supplied by the
     * subclass constructor rather than found by id. Their values are whatever the subclass passed,
     * null included.
     */
    public final AutoCompleteTextView countryDropdown;

    public final AutoCompleteTextView stateDropdown;

    public final AutoCompleteTextView cityDropdown;

    public final AutoCompleteTextView occupationDropdown;

    /**
     * submitButton and the other views supplied by the constructor are stored exactly as passed,
     * with no null or type check beyond the parameter types.
     */
    public final CustomButton submitButton;

    /**
     * enableSwitch is a SwitchCompat; its checked state is read or changed only by code outside
     * this class.
     */
    public final SwitchCompat enableSwitch;

    /**
     * These sixteen text fields are declared as one comma list. The constructor takes them as
     * consecutive parameters in the same order, from emailEditText to remarksEditText.
     */
    public final TextInputEditText emailEditText, mobileEditText, panEditText, dobEditText, addressEditText, pincodeEditText,
            nomineeEditText, bankEditText, accountEditText, ifscEditText, branchEditText,
            cityEditText, incomeEditText, countryEditText, referenceEditText, remarksEditText;

    public final ImageView helpIcon;

    /**
     * helpIcon, buttonContainer, progressBar and scrollView sit between the text fields and the
     * layouts in the parameter list, so a caller must pass them in that position.
     */
    public final LinearLayoutCompat buttonContainer;

    /**
     * progressBar is stored as passed; showing or hiding it is left to code outside this class.
     */
    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    /**
     * These eighteen layouts are also taken as consecutive parameters in the listed order. Because
     * all of them share one type, swapping two arguments at a call site would compile and store
     * views under the wrong names.
     */
    public final TextInputLayout emailLayout, mobileLayout, panLayout, dobLayout, addressLayout, pincodeLayout,
            nomineeLayout, bankLayout, accountLayout, ifscLayout, branchLayout,
            cityLayout, stateLayout, countryLayout, referenceLayout, remarksLayout, occupationLayout, incomeLayout;

    public final TextView headerText;

    /**
     * Parameters follow the declaration order of the fields supplied by the constructor: four
     * dropdowns, the submit button and the switch, sixteen text fields, four single views,
     * eighteen layouts and finally headerText. Subclasses must keep this order exactly, because
     * several runs of parameters share a type and the compiler cannot catch a shifted argument.
     */
    public InvestorFormBinding(Object _bindingComponent, View _root,
                                  AutoCompleteTextView countryDropdown,
                                  AutoCompleteTextView stateDropdown,
                                  AutoCompleteTextView cityDropdown,
                                  AutoCompleteTextView occupationDropdown,
                                  CustomButton submitButton,
                                  SwitchCompat enableSwitch,
                                  TextInputEditText emailEditText,
                                  TextInputEditText mobileEditText,
                                  TextInputEditText panEditText,
                                  TextInputEditText dobEditText,
                                  TextInputEditText addressEditText,
                                  TextInputEditText pincodeEditText,
                                  TextInputEditText nomineeEditText,
                                  TextInputEditText bankEditText,
                                  TextInputEditText accountEditText,
                                  TextInputEditText ifscEditText,
                                  TextInputEditText branchEditText,
                                  TextInputEditText cityEditText,
                                  TextInputEditText incomeEditText,
                                  TextInputEditText countryEditText,
                                  TextInputEditText referenceEditText,
                                  TextInputEditText remarksEditText,
                                  ImageView helpIcon,
                                  LinearLayoutCompat buttonContainer,
                                  ProgressBar progressBar,
                                  ScrollView scrollView,
                                  TextInputLayout emailLayout,
                                  TextInputLayout mobileLayout,
                                  TextInputLayout panLayout,
                                  TextInputLayout dobLayout,
                                  TextInputLayout addressLayout,
                                  TextInputLayout pincodeLayout,
                                  TextInputLayout nomineeLayout,
                                  TextInputLayout bankLayout,
                                  TextInputLayout accountLayout,
                                  TextInputLayout ifscLayout,
                                  TextInputLayout branchLayout,
                                  TextInputLayout cityLayout,
                                  TextInputLayout stateLayout,
                                  TextInputLayout countryLayout,
                                  TextInputLayout referenceLayout,
                                  TextInputLayout remarksLayout, TextInputLayout occupationLayout, TextInputLayout incomeLayout,
                                  TextView headerText) {

        // The last argument is 0, as in the other abstract bindings that hold no included
        // binding.
        super(_bindingComponent, _root, 0);
        // The forty-five constructor arguments are stored first, each into the field with the same
        // name.
        this.countryDropdown = countryDropdown;
        this.stateDropdown = stateDropdown;
        this.cityDropdown = cityDropdown;
        this.occupationDropdown = occupationDropdown;
        this.submitButton = submitButton;
        this.enableSwitch = enableSwitch;
        this.emailEditText = emailEditText;
        this.mobileEditText = mobileEditText;
        this.panEditText = panEditText;
        this.dobEditText = dobEditText;
        this.addressEditText = addressEditText;
        this.pincodeEditText = pincodeEditText;
        this.nomineeEditText = nomineeEditText;
        this.bankEditText = bankEditText;
        this.accountEditText = accountEditText;
        this.ifscEditText = ifscEditText;
        this.branchEditText = branchEditText;
        this.cityEditText = cityEditText;
        this.incomeEditText = incomeEditText;
        this.countryEditText = countryEditText;
        this.referenceEditText = referenceEditText;
        this.remarksEditText = remarksEditText;
        this.helpIcon = helpIcon;
        this.buttonContainer = buttonContainer;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.emailLayout = emailLayout;
        this.mobileLayout = mobileLayout;
        this.panLayout = panLayout;
        this.dobLayout = dobLayout;
        this.addressLayout = addressLayout;
        this.pincodeLayout = pincodeLayout;
        this.nomineeLayout = nomineeLayout;
        this.bankLayout = bankLayout;
        this.accountLayout = accountLayout;
        this.ifscLayout = ifscLayout;
        this.branchLayout = branchLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.countryLayout = countryLayout;
        this.referenceLayout = referenceLayout;
        this.remarksLayout = remarksLayout;
        this.occupationLayout = occupationLayout;
        this.incomeLayout = incomeLayout;
        this.headerText = headerText;

        // The lookups run after the assignments but do not depend on them. Each findViewById
        // searches the root and all its descendants, so a view inside an included layout under the
        // root is found as well.
        this.acGuardianRelation = _root.findViewById(com.iw.jksecurities.R.id.acGuardianRelation);
        this.acIdProof = _root.findViewById(com.iw.jksecurities.R.id.acIdProof);
        this.acNomineeCountry = _root.findViewById(com.iw.jksecurities.R.id.acNomineeCountry);
        this.acNomineeRelation = _root.findViewById(com.iw.jksecurities.R.id.acNomineeRelation);
        this.closeButton = _root.findViewById(com.iw.jksecurities.R.id.closeButton);
        this.etGuardianDob = _root.findViewById(com.iw.jksecurities.R.id.etGuardianDob);
        this.etGuardianName = _root.findViewById(com.iw.jksecurities.R.id.etGuardianName);
        this.etGuardianRelation = _root.findViewById(com.iw.jksecurities.R.id.etGuardianRelation);
        this.etIdProof = _root.findViewById(com.iw.jksecurities.R.id.etIdProof);
        this.etNomineeAadhaarProof = _root.findViewById(com.iw.jksecurities.R.id.etNomineeAadhaarProof);
        this.etNomineeAddressLine1 = _root.findViewById(com.iw.jksecurities.R.id.etNomineeAddressLine1);
        this.etNomineeAddressLine2 = _root.findViewById(com.iw.jksecurities.R.id.etNomineeAddressLine2);
        this.etNomineeAddressLine3 = _root.findViewById(com.iw.jksecurities.R.id.etNomineeAddressLine3);
        this.etNomineeCity = _root.findViewById(com.iw.jksecurities.R.id.etNomineeCity);
        this.etNomineeCountry = _root.findViewById(com.iw.jksecurities.R.id.etNomineeCountry);
        this.etNomineeDLProof = _root.findViewById(com.iw.jksecurities.R.id.etNomineeDLProof);
        this.etNomineeDOB = _root.findViewById(com.iw.jksecurities.R.id.etNomineeDOB);
        this.etNomineeDob = _root.findViewById(com.iw.jksecurities.R.id.etNomineeDob);
        this.etNomineeEmail = _root.findViewById(com.iw.jksecurities.R.id.etNomineeEmail);
        this.etNomineeMobile = _root.findViewById(com.iw.jksecurities.R.id.etNomineeMobile);
        this.etNomineeName = _root.findViewById(com.iw.jksecurities.R.id.etNomineeName);
        this.etNomineePanProof = _root.findViewById(com.iw.jksecurities.R.id.etNomineePanProof);
        this.etNomineePassportProof = _root.findViewById(com.iw.jksecurities.R.id.etNomineePassportProof);
        this.etNomineePercent = _root.findViewById(com.iw.jksecurities.R.id.etNomineePercent);
        this.etNomineePincode = _root.findViewById(com.iw.jksecurities.R.id.etNomineePincode);
        this.etNomineeRelation = _root.findViewById(com.iw.jksecurities.R.id.etNomineeRelation);
        // If the root holds several views with this id, findViewById returns only the first one it
        // reaches.
        this.itemText = _root.findViewById(com.iw.jksecurities.R.id.itemText);
        this.tilGuardianDob = _root.findViewById(com.iw.jksecurities.R.id.tilGuardianDob);
        this.tilGuardianName = _root.findViewById(com.iw.jksecurities.R.id.tilGuardianName);
        this.tilGuardianRelation = _root.findViewById(com.iw.jksecurities.R.id.tilGuardianRelation);
        this.tilIdProof = _root.findViewById(com.iw.jksecurities.R.id.tilIdProof);
        this.tilNomineeAadhaarProof = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeAadhaarProof);
        this.tilNomineeAddressLine1 = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeAddressLine1);
        this.tilNomineeCity = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeCity);
        this.tilNomineeCountry = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeCountry);
        this.tilNomineeDLProof = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeDLProof);
        this.tilNomineeDob = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeDob);
        this.tilNomineeEmail = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeEmail);
        this.tilNomineeMobile = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeMobile);
        this.tilNomineeName = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeName);
        this.tilNomineePanProof = _root.findViewById(com.iw.jksecurities.R.id.tilNomineePanProof);
        this.tilNomineePassportProof = _root.findViewById(com.iw.jksecurities.R.id.tilNomineePassportProof);
        this.tilNomineePercent = _root.findViewById(com.iw.jksecurities.R.id.tilNomineePercent);
        this.tilNomineePincode = _root.findViewById(com.iw.jksecurities.R.id.tilNomineePincode);
        // Once this constructor returns, every field is final, so a subclass that needs a
        // different view under one of these names cannot reassign it.
        this.tilNomineeRelation = _root.findViewById(com.iw.jksecurities.R.id.tilNomineeRelation);
    }
}
