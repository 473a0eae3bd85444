/*
 * Holds references to the views of one form layout, so screens can reach them without doing their
 * own lookups. A subclass passes 61 view references, in a fixed positional order, to the long
 * constructor. That constructor stores them and then looks up eighteen more views in the root by
 * resource id. The two-argument constructor skips the positional set and passes null for each of
 * those views. Every field is final and set once during construction, so the set of reachable
 * views never changes for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import lorvabex.utils.edittext.MaskedEditText;

/**
 * Abstract, so an instance can only come from a subclass constructor. It adds no binding logic of
 * its own, only view fields on top of ViewDataBinding.
 */
public abstract class AccountFormBinding extends ViewDataBinding {
    /**
     * These eighteen fields come from root.findViewById in the long constructor, not from
     * arguments. Each one holds null when the inflated layout has no view with the matching id, so
     * code that uses them should allow for that. The field's declared type fixes what the found
     * view must be: a view of another class under the same id throws ClassCastException during
     * construction.
     */
    public final android.widget.TextView amountText;
    public final android.widget.CheckBox checkBoxTerms;
    public final android.widget.Spinner cityInput;
    public final android.widget.TextView dateField;
    public final android.widget.TextView dateText;
    public final android.widget.LinearLayout endDateLayout;
    public final android.widget.TextView errorText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView labelText;
    public final android.widget.Spinner occupationSpinner;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final android.widget.LinearLayout sectionOther;
    public final android.widget.LinearLayout sectionIncome;
    public final android.widget.TextView balanceText;
    public final android.widget.LinearLayout sectionRisk;
    public final android.widget.LinearLayout onlinePaymentLayout;
    public final android.widget.LinearLayout rtgsDetailsLayout;
    public final android.widget.ScrollView scrollContainer;


    /**
     * From here on, each field takes the long constructor's argument in the same order as it is
     * declared. When the two-argument constructor is used, every one of these fields is null, for
     * example checkBox1 or spinner1.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTextView;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final CheckBox checkBox5;

    @NonNull
    public final CheckBox checkBox6;

    @NonNull
    public final CheckBox checkBox7;

    /**
     * Only the reference is held here; any masking behaviour belongs to the
     * lorvabex.utils.edittext.MaskedEditText class itself.
     */
    @NonNull
    public final MaskedEditText maskedEditText1;

    @NonNull
    public final MaskedEditText maskedEditText2;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    /**
     * The numbered names carry no resource id, and only the argument position ties each field to a
     * view. Passing two views of the same type in swapped order still compiles and binds the wrong
     * ones.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final LinearLayout linearLayout16;

    @NonNull
    public final LinearLayout linearLayout17;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RadioGroup radioGroup2;

    /**
     * Types are not grouped in the parameter list. recyclerView1 sits between radioGroup2 and
     * radioGroup3, and recyclerView2 comes after relativeLayout2, so a caller must follow this
     * exact sequence rather than sorting by type.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RadioGroup radioGroup3;

    @NonNull
    public final RadioGroup radioGroup4;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;


    /**
     * Stores the 61 passed views, then resolves the id-based views from root. Root must be
     * non-null because findViewById is called on it. The passed views may be null, as the other
     * constructor shows. The zero given to super is the observable local field count, so this
     * binding keeps no slots for observed fields.
     */
    public AccountFormBinding(Object component, View root, final AutoCompleteTextView autoCompleteTextView, final EditText editText1, final TextView textView1, final CheckBox checkBox1, final CheckBox checkBox2, final CheckBox checkBox3, final CheckBox checkBox4, final CheckBox checkBox5, final CheckBox checkBox6, final CheckBox checkBox7, final MaskedEditText maskedEditText1, final MaskedEditText maskedEditText2, final EditText editText2, final EditText editText3, final TextInputEditText textInputEditText, final EditText editText4, final ImageView imageView1, final ImageView imageView2, final LinearLayout linearLayout1, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final LinearLayout linearLayout6, final LinearLayout linearLayout7, final LinearLayout linearLayout8, final LinearLayout linearLayout9, final LinearLayout linearLayout10, final LinearLayout linearLayout11, final LinearLayout linearLayout12, final LinearLayout linearLayout13, final LinearLayout linearLayout14, final LinearLayout linearLayout15, final LinearLayout linearLayout16, final LinearLayout linearLayout17, final RadioButton radioButton1, final RadioButton radioButton2, final RadioGroup radioGroup1, final RadioGroup radioGroup2, final RecyclerView recyclerView1, final RadioGroup radioGroup3, final RadioGroup radioGroup4, final ScrollView scrollView, final RelativeLayout relativeLayout1, final RelativeLayout relativeLayout2, final RecyclerView recyclerView2, final Spinner spinner1, final Spinner spinner2, final Spinner spinner3, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final TextView textView8, final TextView textView9, final TextView textView10, final TextView textView11, final TextView textView12, final TextView textView13) {
        // The last super argument is 0, as in the other base bindings here.
        super(component, root, 0);
        // Plain assignments with no checks, so a null argument leaves its field null without any
        // error.
        this.autoCompleteTextView = autoCompleteTextView;
        this.editText1 = editText1;
        this.textView1 = textView1;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.maskedEditText1 = maskedEditText1;
        this.maskedEditText2 = maskedEditText2;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.textInputEditText = textInputEditText;
        this.editText4 = editText4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.recyclerView1 = recyclerView1;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.scrollView = scrollView;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.recyclerView2 = recyclerView2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        // Each lookup searches root and its descendants, root included, and returns the first
        // match. If a layout repeats an id, only one of those views is reached. The generic return
        // type of findViewById lets each assignment take the field's class without an explicit
        // cast.
        this.amountText = root.findViewById(com.iw.jksecurities.R.id.amountText);
        this.checkBoxTerms = root.findViewById(com.iw.jksecurities.R.id.checkBoxTerms);
        this.cityInput = root.findViewById(com.iw.jksecurities.R.id.cityInput);
        this.dateField = root.findViewById(com.iw.jksecurities.R.id.dateField);
        this.dateText = root.findViewById(com.iw.jksecurities.R.id.dateText);
        this.endDateLayout = root.findViewById(com.iw.jksecurities.R.id.endDateLayout);
        this.errorText = root.findViewById(com.iw.jksecurities.R.id.errorText);
        this.footerLayout = root.findViewById(com.iw.jksecurities.R.id.footerLayout);
        this.labelText = root.findViewById(com.iw.jksecurities.R.id.labelText);
        this.occupationSpinner = root.findViewById(com.iw.jksecurities.R.id.occupationSpinner);
        this.passwordInput = root.findViewById(com.iw.jksecurities.R.id.passwordInput);
        this.sectionOther = root.findViewById(com.iw.jksecurities.R.id.sectionOther);
        this.sectionIncome = root.findViewById(com.iw.jksecurities.R.id.sectionIncome);
        this.balanceText = root.findViewById(com.iw.jksecurities.R.id.balanceText);
        this.sectionRisk = root.findViewById(com.iw.jksecurities.R.id.sectionRisk);
        this.onlinePaymentLayout = root.findViewById(com.iw.jksecurities.R.id.onlinePaymentLayout);
        this.rtgsDetailsLayout = root.findViewById(com.iw.jksecurities.R.id.rtgsDetailsLayout);
        // These lookups do not depend on the positional fields, so their order relative to the
        // assignments above has no effect.
        this.scrollContainer = root.findViewById(com.iw.jksecurities.R.id.scrollContainer);
    }

    /** The named views only, found in root by id; the SIP purchase screen binds its layout this way. */
    protected AccountFormBinding(Object component, View root) {
        // Delegating with null for every positional view keeps each final field assigned exactly
        // once. Only the eighteen id-based fields end up pointing at views, so a caller on this
        // path must not touch the positional fields.
        this(component, root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
