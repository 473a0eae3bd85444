/*
 * Exposes the views of a filter form as public final fields for the screens and adapters that read
 * them. The fields are filled in two ways: one set comes in as constructor arguments from a
 * subclass that has already mapped the layout, and the other is found by id under the root view at
 * the end of the constructor. Both sets are assigned once and never change, so a caller that needs
 * different views must create a new binding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FilterFormBinding extends ViewDataBinding {
    /**
     * Each field from here to tvNomineeError is filled by findViewById over the root's subtree, so
     * it is null whenever the inflated layout has no view with that id; callers must check before
     * use.
     */
    public final android.widget.AutoCompleteTextView acNomineeRelation;
    public final android.widget.CheckBox agreeCheckBox;
    public final android.widget.CheckBox cbAddNominee;
    /**
     * findViewById is generic, so the cast to TextInputEditText happens at the assignment; if the
     * view under dobInput is of another type, the constructor throws ClassCastException instead of
     * storing the reference.
     */
    public final com.google.android.material.textfield.TextInputEditText dobInput;
    public final androidx.cardview.widget.CardView filterCard;
    public final com.google.android.material.textfield.TextInputEditText guardianDobInput;
    public final com.google.android.material.textfield.TextInputEditText guardianNameInput;
    public final android.widget.Spinner guardianRelationSpinner;
    public final android.widget.TextView label1;
    public final android.widget.TextView label3;
    public final android.widget.TextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final android.widget.TextView label7;
    public final android.widget.LinearLayout llNomineeDetails;
    public final android.widget.TextView maxAmountField;
    public final android.widget.TextView minAmountField;
    public final android.widget.CheckBox minorCheck;
    public final androidx.recyclerview.widget.RecyclerView nomineeList;
    public final com.google.android.material.textfield.TextInputEditText nomineeNameInput;
    public final com.google.android.material.textfield.TextInputEditText percentageInput;
    public final android.widget.TextView rangeField;
    public final com.google.android.material.textfield.TextInputEditText relationInput;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.AutoCompleteTextView sortDropdown;
    public final android.widget.Spinner spinner;
    public final android.widget.TextView tvNomineeError;

    /**
     * The fields from sortingSpinner to label2 are taken from constructor arguments in the same
     * order, so their types and nullness depend entirely on what the subclass passes.
     */
    public final AutoCompleteTextView sortingSpinner;
    public final TextView resetBtn;
    public final CustomButton applyBtn;
    public final CustomButton closeButton;
    public final CheckBox checkBox;
    public final CardView mainCard;
    /**
     * This ConstraintLayout comes from an argument and is separate from the binding's own root
     * view returned by getRoot(); the two need not be the same view.
     */
    public final ConstraintLayout root;
    public final EditText minEditText;
    public final CustomEditText minAmt;
    public final EditText maxEditText;
    public final CustomEditText maxAmt;
    public final CustomEditText rangeEt;
    public final ImageView infoIcon;
    public final LinearLayout dynamicContainer;
    public final RadioGroup radioGroup;
    public final RecyclerView filterRv;
    public final Spinner selectionSpinner;
    public final CustomTextViewRegular label;
    public final CustomTextViewRegular minLabel;
    public final CustomTextViewRegular lessThanLabel;
    public final CustomTextViewRegular betweenLabel;
    public final CustomTextViewRegular andLabel;
    public final CustomTextViewRegular descLabel;
    public final CustomTextViewRegular label2;

    /**
     * Arguments are positional: swapping two of the same type, such as minLabel and lessThanLabel,
     * still compiles and binds each field to the other view.
     */
    public FilterFormBinding(Object component, View v,
                                AutoCompleteTextView sortingSpinner,
                                TextView resetBtn,
                                CustomButton applyBtn,
                                CustomButton closeButton,
                                CheckBox checkBox,
                                CardView mainCard,
                                ConstraintLayout root,
                                EditText minEditText,
                                CustomEditText minAmt,
                                EditText maxEditText,
                                CustomEditText maxAmt,
                                CustomEditText rangeEt,
                                ImageView infoIcon,
                                LinearLayout dynamicContainer,
                                RadioGroup radioGroup,
                                RecyclerView filterRv,
                                Spinner selectionSpinner,
                                CustomTextViewRegular label,
                                CustomTextViewRegular minLabel,
                                CustomTextViewRegular lessThanLabel,
                                CustomTextViewRegular betweenLabel,
                                CustomTextViewRegular andLabel,
                                CustomTextViewRegular descLabel,
                                CustomTextViewRegular label2) {
        // The base constructor runs first with a local field count of 0, so no observable fields
        // are tracked, and it records v as the binding's root before any lookup below.
        super(component, v, 0);
        // Plain copies of the arguments; no view is searched for here, so these references stay
        // exactly as the subclass mapped them.
        this.sortingSpinner = sortingSpinner;
        this.resetBtn = resetBtn;
        this.applyBtn = applyBtn;
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.mainCard = mainCard;
        this.root = root;
        this.minEditText = minEditText;
        this.minAmt = minAmt;
        this.maxEditText = maxEditText;
        this.maxAmt = maxAmt;
        this.rangeEt = rangeEt;
        this.infoIcon = infoIcon;
        this.dynamicContainer = dynamicContainer;
        this.radioGroup = radioGroup;
        this.filterRv = filterRv;
        this.selectionSpinner = selectionSpinner;
        this.label = label;
        this.minLabel = minLabel;
        this.lessThanLabel = lessThanLabel;
        this.betweenLabel = betweenLabel;
        this.andLabel = andLabel;
        this.descLabel = descLabel;
        this.label2 = label2;
        // The lookups run after every argument is stored and search the whole tree under v depth
        // first, returning the first match; if an id appears in two places, such as inside an
        // included layout, the field gets whichever one the search reaches first.
        this.acNomineeRelation = v.findViewById(com.iw.jksecurities.R.id.acNomineeRelation);
        this.agreeCheckBox = v.findViewById(com.iw.jksecurities.R.id.agreeCheckBox);
        this.cbAddNominee = v.findViewById(com.iw.jksecurities.R.id.cbAddNominee);
        this.dobInput = v.findViewById(com.iw.jksecurities.R.id.dobInput);
        this.filterCard = v.findViewById(com.iw.jksecurities.R.id.filterCard);
        this.guardianDobInput = v.findViewById(com.iw.jksecurities.R.id.guardianDobInput);
        this.guardianNameInput = v.findViewById(com.iw.jksecurities.R.id.guardianNameInput);
        this.guardianRelationSpinner = v.findViewById(com.iw.jksecurities.R.id.guardianRelationSpinner);
        this.label1 = v.findViewById(com.iw.jksecurities.R.id.label1);
        this.label3 = v.findViewById(com.iw.jksecurities.R.id.label3);
        this.label4 = v.findViewById(com.iw.jksecurities.R.id.label4);
        this.label5 = v.findViewById(com.iw.jksecurities.R.id.label5);
        this.label6 = v.findViewById(com.iw.jksecurities.R.id.label6);
        this.label7 = v.findViewById(com.iw.jksecurities.R.id.label7);
        this.llNomineeDetails = v.findViewById(com.iw.jksecurities.R.id.llNomineeDetails);
        this.maxAmountField = v.findViewById(com.iw.jksecurities.R.id.maxAmountField);
        this.minAmountField = v.findViewById(com.iw.jksecurities.R.id.minAmountField);
        this.minorCheck = v.findViewById(com.iw.jksecurities.R.id.minorCheck);
        this.nomineeList = v.findViewById(com.iw.jksecurities.R.id.nomineeList);
        this.nomineeNameInput = v.findViewById(com.iw.jksecurities.R.id.nomineeNameInput);
        this.percentageInput = v.findViewById(com.iw.jksecurities.R.id.percentageInput);
        this.rangeField = v.findViewById(com.iw.jksecurities.R.id.rangeField);
        this.relationInput = v.findViewById(com.iw.jksecurities.R.id.relationInput);
        this.rootLayout = v.findViewById(com.iw.jksecurities.R.id.rootLayout);
        this.sortDropdown = v.findViewById(com.iw.jksecurities.R.id.sortDropdown);
        this.spinner = v.findViewById(com.iw.jksecurities.R.id.spinner);
        this.tvNomineeError = v.findViewById(com.iw.jksecurities.R.id.tvNomineeError);
    }

}
