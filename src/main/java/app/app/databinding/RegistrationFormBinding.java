/*
 * Holds final references to the widgets of one large form layout, so callers can reach each view
 * without calling findViewById. A concrete subclass finds the views and passes them to the single
 * constructor. That constructor hands the root view and binding component to ViewDataBinding with
 * zero observable fields, then stores each reference once. No method here reads or changes a
 * widget; text, checks, radio choices, lists and loaders are all driven by the code that holds the
 * binding. The class is abstract, so only a subclass can be instantiated.
 */
package app.databinding;

import android.view.View;

/**
 * Extends ViewDataBinding, which supplies getRoot(), lifecycle handling and rebind scheduling;
 * this class adds only the view references on top of that.
 */
public abstract class RegistrationFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every field is public and final: the reference cannot be reassigned after construction, but
     * the widget it points to stays mutable, so callers change text or state directly on it.
     */
    public final com.google.android.material.textfield.TextInputEditText primaryInput;
    /**
     * Each of the seven CheckBox fields carries its own checked state, so any number can be
     * checked at once; this class attaches no change listener to them.
     */
    public final android.widget.CheckBox optionCheck1;
    public final android.widget.CheckBox optionCheck2;
    public final android.widget.CheckBox optionCheck3;
    public final android.widget.CheckBox optionCheck4;
    public final android.widget.CheckBox optionCheck5;
    public final android.widget.CheckBox optionCheck6;
    public final android.widget.CheckBox optionCheck7;
    /**
     * Typed as the project's own MaskedEditText rather than EditText, so code using the binding
     * can call that class's methods without a cast.
     */
    public final lorvabex.utils.edittext.MaskedEditText maskedInput1;
    public final lorvabex.utils.edittext.MaskedEditText maskedInput2;
    /**
     * getText() on an EditText returns an Editable even when nothing has been typed, so callers
     * check its length rather than testing it for null.
     */
    public final android.widget.EditText editText1;
    public final android.widget.EditText editText2;
    /**
     * TextInputEditText is the EditText variant meant to sit inside a TextInputLayout; which
     * layout wraps which field is decided by the XML, not by this class.
     */
    public final com.google.android.material.textfield.TextInputEditText textInput2;
    public final com.google.android.material.textfield.TextInputEditText textInput3;
    public final com.google.android.material.textfield.TextInputEditText textInput4;
    public final android.widget.EditText editText3;
    public final android.widget.ImageView imageView;
    /**
     * There are twenty-two LinearLayout containers here plus linearLayout23 further down; with
     * this many references of one type, constructor argument order is the only thing tying each
     * field to its view.
     */
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.LinearLayout linearLayout3;
    public final android.widget.LinearLayout linearLayout4;
    public final android.widget.LinearLayout linearLayout5;
    public final android.widget.LinearLayout linearLayout6;
    public final android.widget.LinearLayout linearLayout7;
    public final android.widget.LinearLayout linearLayout8;
    public final android.widget.LinearLayout linearLayout9;
    public final android.widget.LinearLayout linearLayout10;
    public final android.widget.LinearLayout linearLayout11;
    public final android.widget.LinearLayout linearLayout12;
    public final android.widget.LinearLayout linearLayout13;
    public final android.widget.LinearLayout linearLayout14;
    public final android.widget.LinearLayout linearLayout15;
    public final android.widget.LinearLayout linearLayout16;
    public final android.widget.LinearLayout linearLayout17;
    public final android.widget.LinearLayout linearLayout18;
    public final android.widget.LinearLayout linearLayout19;
    public final android.widget.LinearLayout linearLayout20;
    public final android.widget.LinearLayout linearLayout21;
    public final android.widget.LinearLayout linearLayout22;
    /**
     * The two loaders are typed as the project's AVLoadingIndicatorView; nothing here starts,
     * stops or hides them, so their visibility is whatever the layout and callers set.
     */
    public final lorvabex.utils.indicator.AVLoadingIndicatorView loader1;
    public final lorvabex.utils.indicator.AVLoadingIndicatorView loader2;
    /**
     * A standard ProgressBar, held apart from the two loaders and likewise left untouched by this
     * class.
     */
    public final android.widget.ProgressBar progressBar;
    /**
     * Single RadioButton references are kept alongside the groups, so callers can test or set one
     * option with setChecked instead of going through a group.
     */
    public final android.widget.RadioButton radioButton1;
    public final android.widget.RadioButton radioButton2;
    /**
     * A RadioGroup allows at most one checked child; getCheckedRadioButtonId() returns -1 when
     * none is selected, so callers must handle that value before using the id.
     */
    public final android.widget.RadioGroup radioGroup1;
    public final android.widget.RadioGroup radioGroup2;
    public final android.widget.RadioButton radioButton3;
    public final android.widget.RadioButton radioButton4;
    public final android.widget.RadioButton radioButton5;
    public final android.widget.RadioButton radioButton6;
    public final android.widget.RadioButton radioButton7;
    /**
     * A RecyclerView draws nothing until a caller sets both an adapter and a layout manager; this
     * class sets neither for any of the three lists.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    /**
     * Declared out of numeric order after recyclerView1, matching its place in the constructor
     * list; keep the field list and parameter list aligned if views are added.
     */
    public final android.widget.LinearLayout linearLayout23;
    public final android.widget.RadioGroup radioGroup3;
    public final android.widget.RadioGroup radioGroup4;
    public final android.widget.RadioGroup radioGroup5;
    /**
     * A ScrollView accepts only one direct child; adding a second at runtime throws
     * IllegalStateException.
     */
    public final android.widget.ScrollView scrollView;
    public final android.widget.RelativeLayout relativeLayout1;
    public final android.widget.RelativeLayout relativeLayout2;
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    public final androidx.recyclerview.widget.RecyclerView recyclerView3;
    /**
     * An AutoCompleteTextView offers suggestions only after an adapter is set, and by default
     * opens its dropdown once two characters are typed.
     */
    public final android.widget.AutoCompleteTextView autoComplete1;
    public final android.widget.AutoCompleteTextView autoComplete2;
    public final android.widget.AutoCompleteTextView autoComplete3;
    public final android.widget.AutoCompleteTextView autoComplete4;
    public final android.widget.AutoCompleteTextView autoComplete5;
    /**
     * TextInputLayout can show error text through setError; passing null removes the message
     * again.
     */
    public final com.google.android.material.textfield.TextInputLayout inputLayout1;
    public final com.google.android.material.textfield.TextInputLayout inputLayout2;
    public final com.google.android.material.textfield.TextInputLayout inputLayout3;
    /**
     * TextView references, kept so callers can set text or visibility without a view lookup.
     */
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textView9;
    public final android.widget.TextView textView10;

    /**
     * Invoked by the concrete subclass once it has found every view. Many neighbouring parameters
     * share a type, so swapping two arguments still compiles but binds the wrong widget to a
     * field; the subclass's argument order must match this list exactly.
     */
    public RegistrationFormBinding(Object object, View view,
                                   com.google.android.material.textfield.TextInputEditText primaryInput,
                                   android.widget.CheckBox optionCheck1,
                                   android.widget.CheckBox optionCheck2,
                                   android.widget.CheckBox optionCheck3,
                                   android.widget.CheckBox optionCheck4,
                                   android.widget.CheckBox optionCheck5,
                                   android.widget.CheckBox optionCheck6,
                                   android.widget.CheckBox optionCheck7,
                                   lorvabex.utils.edittext.MaskedEditText maskedInput1,
                                   lorvabex.utils.edittext.MaskedEditText maskedInput2,
                                   android.widget.EditText editText1,
                                   android.widget.EditText editText2,
                                   com.google.android.material.textfield.TextInputEditText textInput2,
                                   com.google.android.material.textfield.TextInputEditText textInput3,
                                   com.google.android.material.textfield.TextInputEditText textInput4,
                                   android.widget.EditText editText3,
                                   android.widget.ImageView imageView,
                                   android.widget.LinearLayout linearLayout1,
                                   android.widget.LinearLayout linearLayout2,
                                   android.widget.LinearLayout linearLayout3,
                                   android.widget.LinearLayout linearLayout4,
                                   android.widget.LinearLayout linearLayout5,
                                   android.widget.LinearLayout linearLayout6,
                                   android.widget.LinearLayout linearLayout7,
                                   android.widget.LinearLayout linearLayout8,
                                   android.widget.LinearLayout linearLayout9,
                                   android.widget.LinearLayout linearLayout10,
                                   android.widget.LinearLayout linearLayout11,
                                   android.widget.LinearLayout linearLayout12,
                                   android.widget.LinearLayout linearLayout13,
                                   android.widget.LinearLayout linearLayout14,
                                   android.widget.LinearLayout linearLayout15,
                                   android.widget.LinearLayout linearLayout16,
                                   android.widget.LinearLayout linearLayout17,
                                   android.widget.LinearLayout linearLayout18,
                                   android.widget.LinearLayout linearLayout19,
                                   android.widget.LinearLayout linearLayout20,
                                   android.widget.LinearLayout linearLayout21,
                                   android.widget.LinearLayout linearLayout22,
                                   lorvabex.utils.indicator.AVLoadingIndicatorView loader1,
                                   lorvabex.utils.indicator.AVLoadingIndicatorView loader2,
                                   android.widget.ProgressBar progressBar,
                                   android.widget.RadioButton radioButton1,
                                   android.widget.RadioButton radioButton2,
                                   android.widget.RadioGroup radioGroup1,
                                   android.widget.RadioGroup radioGroup2,
                                   android.widget.RadioButton radioButton3,
                                   android.widget.RadioButton radioButton4,
                                   android.widget.RadioButton radioButton5,
                                   android.widget.RadioButton radioButton6,
                                   android.widget.RadioButton radioButton7,
                                   androidx.recyclerview.widget.RecyclerView recyclerView1,
                                   android.widget.LinearLayout linearLayout23,
                                   android.widget.RadioGroup radioGroup3,
                                   android.widget.RadioGroup radioGroup4,
                                   android.widget.RadioGroup radioGroup5,
                                   android.widget.ScrollView scrollView,
                                   android.widget.RelativeLayout relativeLayout1,
                                   android.widget.RelativeLayout relativeLayout2,
                                   androidx.recyclerview.widget.RecyclerView recyclerView2,
                                   androidx.recyclerview.widget.RecyclerView recyclerView3,
                                   android.widget.AutoCompleteTextView autoComplete1,
                                   android.widget.AutoCompleteTextView autoComplete2,
                                   android.widget.AutoCompleteTextView autoComplete3,
                                   android.widget.AutoCompleteTextView autoComplete4,
                                   android.widget.AutoCompleteTextView autoComplete5,
                                   com.google.android.material.textfield.TextInputLayout inputLayout1,
                                   com.google.android.material.textfield.TextInputLayout inputLayout2,
                                   com.google.android.material.textfield.TextInputLayout inputLayout3,
                                   android.widget.TextView textView1,
                                   android.widget.TextView textView2,
                                   android.widget.TextView textView3,
                                   android.widget.TextView textView4,
                                   android.widget.TextView textView5,
                                   android.widget.TextView textView6,
                                   android.widget.TextView textView7,
                                   android.widget.TextView textView8,
                                   android.widget.TextView textView9,
                                   android.widget.TextView textView10) {
        // The third argument is the number of observable local fields; 0 means the base class
        // reserves no listener slots, so no bound variable change can trigger a rebind through
        // this class.
        super(object, view, 0);

        // These assignments only store references and touch no view; a null argument is stored as
        // null and fails with NullPointerException only when a caller dereferences that field.
        this.primaryInput = primaryInput;
        this.optionCheck1 = optionCheck1;
        this.optionCheck2 = optionCheck2;
        this.optionCheck3 = optionCheck3;
        this.optionCheck4 = optionCheck4;
        this.optionCheck5 = optionCheck5;
        this.optionCheck6 = optionCheck6;
        this.optionCheck7 = optionCheck7;
        this.maskedInput1 = maskedInput1;
        this.maskedInput2 = maskedInput2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.textInput2 = textInput2;
        this.textInput3 = textInput3;
        this.textInput4 = textInput4;
        this.editText3 = editText3;
        this.imageView = imageView;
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
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.linearLayout20 = linearLayout20;
        this.linearLayout21 = linearLayout21;
        this.linearLayout22 = linearLayout22;
        this.loader1 = loader1;
        this.loader2 = loader2;
        this.progressBar = progressBar;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.recyclerView1 = recyclerView1;
        this.linearLayout23 = linearLayout23;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.radioGroup5 = radioGroup5;
        this.scrollView = scrollView;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.autoComplete1 = autoComplete1;
        this.autoComplete2 = autoComplete2;
        this.autoComplete3 = autoComplete3;
        this.autoComplete4 = autoComplete4;
        this.autoComplete5 = autoComplete5;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        // Java requires every final field to be assigned before the constructor returns, and
        // omitting one is a compile error; that keeps this list complete against the field
        // declarations.
        this.textView10 = textView10;
    }

}
