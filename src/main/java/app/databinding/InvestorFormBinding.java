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

/**
 * Holds every view of the investor form. Subclasses supply all of them through the constructor.
 */
public abstract class InvestorFormBinding extends ViewDataBinding {
    /**
     * There are four dropdowns. Country and city each also have a same-named edit text, while
     * state and occupation have only the dropdown.
     */
    public final AutoCompleteTextView countryDropdown;

    public final AutoCompleteTextView stateDropdown;

    public final AutoCompleteTextView cityDropdown;

    public final AutoCompleteTextView occupationDropdown;

    public final CustomButton submitButton;

    public final SwitchCompat enableSwitch;

    /**
     * There are 16 edit texts. Each has a same-named layout in the list below, declared in the
     * same relative order.
     */
    public final TextInputEditText emailEditText, mobileEditText, panEditText, dobEditText, addressEditText, pincodeEditText,
            nomineeEditText, bankEditText, accountEditText, ifscEditText, branchEditText,
            cityEditText, incomeEditText, countryEditText, referenceEditText, remarksEditText;

    public final ImageView helpIcon;

    public final LinearLayoutCompat buttonContainer;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    /**
     * There are 18 layouts against 16 edit texts. stateLayout and occupationLayout have no
     * same-named edit text.
     */
    public final TextInputLayout emailLayout, mobileLayout, panLayout, dobLayout, addressLayout, pincodeLayout,
            nomineeLayout, bankLayout, accountLayout, ifscLayout, branchLayout,
            cityLayout, stateLayout, countryLayout, referenceLayout, remarksLayout, occupationLayout, incomeLayout;

    public final TextView headerText;

    /**
     * Arguments are matched by position only. With 16 TextInputEditText and 18 TextInputLayout
     * parameters in a row, swapping two of the same type still compiles and binds the wrong view
     * to a field. Any reordering here must be mirrored in every caller.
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

        // The first argument is 0, as in the other abstract bindings that hold no included
        // binding.
        super(0, _root, _bindingComponent);
        // Assignments follow the parameter list one to one, so adding a view means adding a field,
        // a parameter and an assignment together.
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

    }
}
