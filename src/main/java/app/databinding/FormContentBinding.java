/*
 * Holds typed references to the views of a form layout, for the subclasses that extend it. The
 * views arrive in two ways. A subclass passes most of them to the constructor, which stores them
 * in the @NonNull fields. The rest are looked up in _root with findViewById during construction.
 * Nothing here observes data or schedules rebinding; the class gathers its views once, at
 * construction, and every field is final after that.
 */
package app.databinding;

/**
 * Abstract, so an instance exists only through a subclass that supplies each view in constructor
 * order. The class adds no dirty-flag or binding logic of its own.
 */
public abstract class FormContentBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.AutoCompleteTextView acScrip;
    public final android.widget.AutoCompleteTextView acSearchScheme;
    public final android.widget.AutoCompleteTextView acSelectMember;
    public final android.widget.ProgressBar loader;
    public final com.google.android.material.textfield.TextInputLayout tilScrip;
    public final com.google.android.material.textfield.TextInputLayout tilSearchScheme;
    public final android.view.View v1stIssuance;
    public final android.view.View clSelectMember;
    public final android.widget.CheckBox cbSell;
    public final android.widget.CheckBox cbBuy;
    public final android.widget.CheckBox sip;
    public final android.widget.CheckBox others;
    public final android.widget.CheckBox cbSwap;
    public final android.widget.Spinner spinnerTxnType;
    public final android.widget.RadioButton currentMonth;
    public final android.widget.RadioButton previousMonth;
    public final android.widget.RadioButton customPeriod;

    /**
     * ZERO is assigned in the static block rather than at its declaration. It is therefore not a
     * compile-time constant, and each read goes to the field instead of being inlined.
     */
    public static final int ZERO;
    /**
     * Each annotated field below is set from the constructor parameter of the same name.
     */
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteFirst;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteSecond;
    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView autoCompleteThird;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxFifth;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxFirst;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxFourth;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxSecond;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxThird;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFirst;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSecond;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutThird;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonFirst;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonSecond;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirst;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSecond;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutThird;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayoutFirst;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayoutSecond;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayoutThird;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBarFirst;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBarSecond;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonFirst;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonSecond;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonThird;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinner;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;

    static {
        ZERO = 0;
    }

    /**
     * A subclass must pass views in the parameter order, which differs from the field order. For
     * example, checkBoxFirst is the fourth view argument, while checkBoxFifth, declared first
     * among the check boxes, is the eighth. Swapping two arguments of the same type still compiles
     * but wires the wrong view into a field.
     */
    public FormContentBinding(Object _bindingComponent, android.view.View _root
        , android.widget.AutoCompleteTextView autoCompleteFirst, android.widget.AutoCompleteTextView autoCompleteSecond, android.widget.AutoCompleteTextView autoCompleteThird, android.widget.CheckBox checkBoxFirst, android.widget.CheckBox checkBoxSecond, android.widget.CheckBox checkBoxThird, android.widget.CheckBox checkBoxFourth, android.widget.CheckBox checkBoxFifth, androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFirst, androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSecond, androidx.constraintlayout.widget.ConstraintLayout constraintLayoutThird, android.widget.ImageView imageView, android.widget.LinearLayout linearLayoutFirst, android.widget.LinearLayout linearLayoutSecond, android.widget.LinearLayout linearLayoutThird, com.google.android.material.button.MaterialButton buttonFirst, com.google.android.material.button.MaterialButton buttonSecond, android.widget.ProgressBar progressBarFirst, android.widget.ProgressBar progressBarSecond, android.widget.RadioButton radioButtonFirst, android.widget.RadioButton radioButtonSecond, android.widget.RadioButton radioButtonThird, android.widget.RadioGroup radioGroup, android.widget.ScrollView scrollView, android.widget.Spinner spinner, com.google.android.material.textfield.TextInputLayout inputLayoutFirst, com.google.android.material.textfield.TextInputLayout inputLayoutSecond, com.google.android.material.textfield.TextInputLayout inputLayoutThird, com.google.android.material.textview.MaterialTextView subtitleText, com.google.android.material.textview.MaterialTextView titleText, android.widget.TextView textView) {
        // The trailing 0 is the count of observable local fields this binding tracks, so none are
        // registered.
        super(_bindingComponent, _root, 0);
        // Each parameter is stored without a null check, so the @NonNull on these fields holds
        // only as far as the subclass passes real views.
        this.autoCompleteFirst = autoCompleteFirst;
        this.autoCompleteSecond = autoCompleteSecond;
        this.autoCompleteThird = autoCompleteThird;
        this.checkBoxFifth = checkBoxFifth;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxFourth = checkBoxFourth;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.constraintLayoutFirst = constraintLayoutFirst;
        this.constraintLayoutSecond = constraintLayoutSecond;
        this.constraintLayoutThird = constraintLayoutThird;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageView = imageView;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.progressBarFirst = progressBarFirst;
        this.progressBarSecond = progressBarSecond;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.spinner = spinner;
        this.subtitleText = subtitleText;
        this.textView = textView;
        this.titleText = titleText;
        // These lookups run once, after the constructor-supplied fields are set, and search _root
        // and its descendants; a view added to the tree later is not picked up. findViewById is
        // generic, so each assignment casts to the field's type. If the view under an id has
        // another class, for example a non-CheckBox under R.id.cbSell, a ClassCastException is
        // thrown during construction.
        this.acScrip = _root.findViewById(com.iw.jksecurities.R.id.acScrip);
        this.acSearchScheme = _root.findViewById(com.iw.jksecurities.R.id.acSearchScheme);
        this.acSelectMember = _root.findViewById(com.iw.jksecurities.R.id.acSelectMember);
        this.loader = _root.findViewById(com.iw.jksecurities.R.id.loader);
        this.tilScrip = _root.findViewById(com.iw.jksecurities.R.id.tilScrip);
        this.tilSearchScheme = _root.findViewById(com.iw.jksecurities.R.id.tilSearchScheme);
        // v1stIssuance and clSelectMember are typed as plain View, so a view of any class under
        // those ids is accepted without a cast failure.
        this.v1stIssuance = _root.findViewById(com.iw.jksecurities.R.id.v1stIssuance);
        this.clSelectMember = _root.findViewById(com.iw.jksecurities.R.id.clSelectMember);
        this.cbSell = _root.findViewById(com.iw.jksecurities.R.id.cbSell);
        this.cbBuy = _root.findViewById(com.iw.jksecurities.R.id.cbBuy);
        this.sip = _root.findViewById(com.iw.jksecurities.R.id.sip);
        this.others = _root.findViewById(com.iw.jksecurities.R.id.others);
        this.cbSwap = _root.findViewById(com.iw.jksecurities.R.id.cbSwap);
        this.spinnerTxnType = _root.findViewById(com.iw.jksecurities.R.id.spinnerTxnType);
        // The three radio fields read ids with an rb prefix, for example currentMonth comes from
        // R.id.rbCurrentMonth, so searching for the field name alone will not find the id.
        this.currentMonth = _root.findViewById(com.iw.jksecurities.R.id.rbCurrentMonth);
        this.previousMonth = _root.findViewById(com.iw.jksecurities.R.id.rbPreviousMonth);
        this.customPeriod = _root.findViewById(com.iw.jksecurities.R.id.rbCustomPeriod);
    }
}
