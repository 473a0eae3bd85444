package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Binding base for a form with sixteen input fields, three progress bars and twelve input layouts.
 * All views arrive through the constructor in a fixed order.
 */
public abstract class FormBinding extends ViewDataBinding {

    /**
     * Assigned once in the static block, so it is always 0.
     */
    public static final int defaultPosition;

    // Main form fields
    public final AutoCompleteTextView country;
    public final AutoCompleteTextView state;
    public final AutoCompleteTextView city;
    public final AutoCompleteTextView nationality;
    public final AutoCompleteTextView occupation;
    public final AutoCompleteTextView grossincome;

    public final TextInputEditText name;
    public final TextInputEditText email;
    public final TextInputEditText phoneNumber;
    public final TextInputEditText panNumber;
    public final TextInputEditText address;
    public final TextInputEditText postalCode;
    public final TextInputEditText bankName;
    public final TextInputEditText accountNumber;
    public final TextInputEditText ifscCode;
    public final TextInputEditText branchName;

    public final LinearLayout buttonContainer;
    public final MaterialButton submitButton;
    public final AVLoadingIndicatorView loader;
    public final ProgressBar progress1;
    public final ProgressBar progress2;
    public final ProgressBar progress3;
    public final ScrollView scrollView;

    // Layouts
    public final TextInputLayout countryLayout;
    public final TextInputLayout stateLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout nationalityLayout;
    public final TextInputLayout occupationLayout;
    public final TextInputLayout incomeLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout panLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout postalLayout;

    static {
        defaultPosition = 0;
    }

    /**
     * Arguments are positional, so swapping two views of the same type compiles but binds the
     * wrong view. inputlayout1 to inputlayout12 map in order to country through postal. The bank,
     * account, ifsc and branch fields have no layout here.
     */
    public FormBinding(Object component,View view,
                          AutoCompleteTextView country,
                          AutoCompleteTextView state,
                          AutoCompleteTextView city,
                          AutoCompleteTextView nationality,
                          AutoCompleteTextView occupation,
                          AutoCompleteTextView grossincome,
                          TextInputEditText name,
                          TextInputEditText email,
                          TextInputEditText phone,
                          TextInputEditText pan,
                          TextInputEditText address,
                          TextInputEditText postal,
                          TextInputEditText bankName,
                          TextInputEditText account,
                          TextInputEditText ifsc,
                          TextInputEditText branch,
                          LinearLayout buttonContainer,
                          MaterialButton submitButton,
                          AVLoadingIndicatorView loader,
                          ProgressBar progress1,
                          ProgressBar progress2,
                          ProgressBar progress3,
                          ScrollView scrollView,
                          TextInputLayout inputlayout1,
                          TextInputLayout inputlayout2,
                          TextInputLayout inputlayout3,
                          TextInputLayout inputlayout4,
                          TextInputLayout inputlayout5,
                          TextInputLayout inputlayout6,
                          TextInputLayout inputlayout7,
                          TextInputLayout inputlayout8,
                          TextInputLayout inputlayout9,
                          TextInputLayout inputlayout10,
                          TextInputLayout inputlayout11,
                          TextInputLayout inputlayout12) {
        // Passes a field count of 0 to the superclass.
        super(0, view, component);
        this.country = country;
        this.state = state;
        this.city = city;
        this.nationality = nationality;
        this.occupation = occupation;
        this.grossincome = grossincome;
        this.name = name;
        this.email = email;
        // From here the parameter and field names differ: phone becomes phoneNumber, pan becomes
        // panNumber, and postal becomes postalCode. Search by the field name.
        this.phoneNumber = phone;
        this.panNumber = pan;
        this.address = address;
        this.postalCode = postal;
        this.bankName = bankName;
        this.accountNumber = account;
        this.ifscCode = ifsc;
        this.branchName = branch;
        this.buttonContainer = buttonContainer;
        this.submitButton = submitButton;
        this.loader = loader;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.scrollView = scrollView;
        this.countryLayout = inputlayout1;
        this.stateLayout = inputlayout2;
        this.cityLayout = inputlayout3;
        this.nationalityLayout = inputlayout4;
        this.occupationLayout = inputlayout5;
        this.incomeLayout = inputlayout6;
        this.nameLayout = inputlayout7;
        this.emailLayout = inputlayout8;
        this.phoneLayout = inputlayout9;
        this.panLayout = inputlayout10;
        this.addressLayout = inputlayout11;
        this.postalLayout = inputlayout12;
    }
}
