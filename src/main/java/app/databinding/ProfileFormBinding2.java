/*
 * Binds the views of the layout frag_additional_swp in two groups of final fields. The constructor
 * first passes bindingComponent, view and initialFlags to the superclass. It then stores 43 views
 * given by position, and last looks up 35 more by resource id under view. The two static inflate
 * methods create an instance: DataBindingUtil inflates the layout and returns its binding, typed
 * as this class. No field changes after construction, so callers read views from the binding
 * instead of searching the tree again.
 */
package app.databinding;

import android.view.View;

/**
 * A subclass maps the layout and hands every view to the constructor once; the fields never change
 * afterwards.
 */
public abstract class ProfileFormBinding2 extends FragSwpBinding {
    /**
     * Found by id in the constructor rather than passed in. Each of these stays null when the
     * inflated layout has no view with that id.
     */
    public final android.widget.LinearLayout bseDateLayout;
    public final android.widget.LinearLayout bseInfoLayout;
    public final android.widget.CheckBox cbFirstOrderToday;
    public final android.widget.CheckBox cbUntilCancelled;
    public final com.google.android.material.textfield.TextInputEditText edit;
    public final com.google.android.material.textfield.TextInputEditText etAmount;
    public final com.google.android.material.textfield.TextInputEditText etEndDate;
    public final com.google.android.material.textfield.TextInputEditText etInstallments;
    public final com.google.android.material.textfield.TextInputEditText etStartDate;
    /**
     * Declared as TextView, so the view with id headerLayout must be a TextView or a subclass of
     * it. Any other type makes the assignment in the constructor throw ClassCastException.
     */
    public final android.widget.TextView headerLayout;
    public final android.widget.LinearLayout mfuDateLayout;
    public final android.widget.LinearLayout mfuInfoLayout;
    public final android.widget.LinearLayout modeOptionsLayout;
    public final android.widget.RadioButton rbDefaultMode;
    public final android.widget.RadioGroup rgInstallmentMode;
    public final android.widget.RadioGroup rgSchemeType;
    /**
     * These eight spinners are fetched by id, so they never depend on argument order, unlike
     * spinner1 to spinner8 below.
     */
    public final android.widget.Spinner spinnerArn;
    public final android.widget.Spinner spinnerEndDay;
    public final android.widget.Spinner spinnerEndMonth;
    public final android.widget.Spinner spinnerEndYear;
    public final android.widget.Spinner spinnerFrequency;
    public final android.widget.Spinner spinnerStartDay;
    public final android.widget.Spinner spinnerStartMonth;
    public final android.widget.Spinner spinnerStartYear;
    public final android.widget.LinearLayout startDateLayout;
    public final android.widget.TextView tvAmountInWords;
    public final android.widget.TextView tvApplicantName;
    public final android.widget.TextView tvCart;
    public final android.widget.TextView tvCurrentValue;
    public final android.widget.TextView tvFirstOrderTodayNote;
    /**
     * The field and the id both spell tvLavelSelectionDate, so a rename must change the layout id
     * and this lookup together.
     */
    public final android.widget.TextView tvLavelSelectionDate;
    public final android.widget.TextView tvPurchaseValue;
    public final android.widget.TextView tvSchemeName;
    public final android.widget.TextView tvSchemeTypeLabel;
    public final android.widget.TextView tvTransactNow;


    /**
     * Passed to ViewDataBinding as the observable local field count. 0 means no observable
     * variables are tracked.
     */
    public static final int initialFlags = 0;

    /**
     * The fields from editText1 to textView17 are set from constructor arguments. A subclass
     * supplies each one, so whether they are null depends on what it passes, not on the layout
     * ids.
     */
    public final android.widget.EditText editText1;
    public final android.widget.TextView textView1;
    /**
     * checkBox1 sits among the text fields, while checkBox2 comes near the end, after textView16.
     */
    public final android.widget.CheckBox checkBox1;
    public final android.widget.TextView textView2;
    public final com.google.android.material.textfield.TextInputEditText textInput1;
    /**
     * editText2 is a plain EditText, while the textInput fields beside it are TextInputEditText.
     * Since TextInputEditText extends EditText, either kind of input compiles here.
     */
    public final android.widget.EditText editText2;
    public final com.google.android.material.textfield.TextInputEditText textInput2;
    /**
     * Six LinearLayouts share one type. Swapping two of these arguments still compiles and leaves
     * each field holding the other container.
     */
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.LinearLayout linearLayout3;
    public final android.widget.LinearLayout linearLayout4;
    public final android.widget.LinearLayout linearLayout5;
    public final android.widget.LinearLayout linearLayout6;
    /**
     * textView3 and 4 sit here, between the layouts and the radio groups, apart from textView1, 2
     * and 5 to 17.
     */
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    /**
     * radioGroup1 and radioGroup2 bracket radioButton1 and radioButton2 in argument order. These
     * fields alone do not show which group holds which button.
     */
    public final android.widget.RadioGroup radioGroup1;
    public final android.widget.RadioButton radioButton1;
    public final android.widget.RadioButton radioButton2;
    public final android.widget.RadioGroup radioGroup2;
    /**
     * Eight Spinners in a row: any two swapped in a subclass call still compile and bind the wrong
     * list.
     */
    public final android.widget.Spinner spinner1;
    public final android.widget.Spinner spinner2;
    public final android.widget.Spinner spinner3;
    public final android.widget.Spinner spinner4;
    public final android.widget.Spinner spinner5;
    public final android.widget.Spinner spinner6;
    public final android.widget.Spinner spinner7;
    public final android.widget.Spinner spinner8;
    /**
     * A TextInputLayout wraps an input field and carries its hint and error display. The text
     * itself belongs to the wrapped edit view, which getEditText returns.
     */
    public final com.google.android.material.textfield.TextInputLayout inputLayout1;
    public final com.google.android.material.textfield.TextInputLayout inputLayout2;
    /**
     * textView5 to textView16 are twelve same-typed parameters in a row, the longest such run in
     * the constructor. Any reordering among them compiles, so only the order of the subclass's
     * arguments decides which text lands in which field.
     */
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textView9;
    public final android.widget.TextView textView10;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView13;
    public final android.widget.TextView textView14;
    public final android.widget.TextView textView15;
    public final android.widget.TextView textView16;
    /**
     * CheckBox extends TextView, so a CheckBox passed to any TextView parameter compiles. A plain
     * TextView passed to this parameter does not compile.
     */
    public final android.widget.CheckBox checkBox2;
    public final android.widget.TextView textView17;

    /**
     * 43 views follow bindingComponent and view. Position alone ties an argument to its field. With 17
     * TextViews, 8 Spinners and 6 LinearLayouts sharing types, the declared order must be kept
     * exactly.
     */
    public ProfileFormBinding2(Object bindingComponent, View view, android.widget.EditText editText1, android.widget.TextView textView1, android.widget.CheckBox checkBox1, android.widget.TextView textView2, com.google.android.material.textfield.TextInputEditText textInput1, android.widget.EditText editText2, com.google.android.material.textfield.TextInputEditText textInput2, android.widget.LinearLayout linearLayout1, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, android.widget.LinearLayout linearLayout4, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout linearLayout6, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.RadioGroup radioGroup1, android.widget.RadioButton radioButton1, android.widget.RadioButton radioButton2, android.widget.RadioGroup radioGroup2, android.widget.Spinner spinner1, android.widget.Spinner spinner2, android.widget.Spinner spinner3, android.widget.Spinner spinner4, android.widget.Spinner spinner5, android.widget.Spinner spinner6, android.widget.Spinner spinner7, android.widget.Spinner spinner8, com.google.android.material.textfield.TextInputLayout inputLayout1, com.google.android.material.textfield.TextInputLayout inputLayout2, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8, android.widget.TextView textView9, android.widget.TextView textView10, android.widget.TextView textView11, android.widget.TextView textView12, android.widget.TextView textView13, android.widget.TextView textView14, android.widget.TextView textView15, android.widget.TextView textView16, android.widget.CheckBox checkBox2, android.widget.TextView textView17) {
        // Java requires this call to run before any field is set. The id lookups below read from
        // view, so view must be the inflated root and must not be null.
        super(bindingComponent, view, initialFlags);

        // Stored as given with no null checks; a null argument leaves that field null.
        this.editText1 = editText1;
        this.textView1 = textView1;
        this.checkBox1 = checkBox1;
        this.textView2 = textView2;
        this.textInput1 = textInput1;
        this.editText2 = editText2;
        this.textInput2 = textInput2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.radioGroup1 = radioGroup1;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup2 = radioGroup2;
        // Each spinner field holds the same view object the subclass passed in. Adapters or
        // listeners set through the field therefore act on that view in the layout.
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.spinner7 = spinner7;
        this.spinner8 = spinner8;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.checkBox2 = checkBox2;
        this.textView17 = textView17;
        // These lookups run after all 43 arguments are stored and read only view, so their order
        // relative to those assignments has no effect. findViewById returns the first matching
        // view or null. Its generic result is cast to each field's declared type on assignment.
        this.bseDateLayout = view.findViewById(com.iw.jksecurities.R.id.bseDateLayout);
        this.bseInfoLayout = view.findViewById(com.iw.jksecurities.R.id.bseInfoLayout);
        this.cbFirstOrderToday = view.findViewById(com.iw.jksecurities.R.id.cbFirstOrderToday);
        this.cbUntilCancelled = view.findViewById(com.iw.jksecurities.R.id.cbUntilCancelled);
        this.edit = view.findViewById(com.iw.jksecurities.R.id.edit);
        this.etAmount = view.findViewById(com.iw.jksecurities.R.id.etAmount);
        this.etEndDate = view.findViewById(com.iw.jksecurities.R.id.etEndDate);
        this.etInstallments = view.findViewById(com.iw.jksecurities.R.id.etInstallments);
        this.etStartDate = view.findViewById(com.iw.jksecurities.R.id.etStartDate);
        this.headerLayout = view.findViewById(com.iw.jksecurities.R.id.headerLayout);
        this.mfuDateLayout = view.findViewById(com.iw.jksecurities.R.id.mfuDateLayout);
        this.mfuInfoLayout = view.findViewById(com.iw.jksecurities.R.id.mfuInfoLayout);
        this.modeOptionsLayout = view.findViewById(com.iw.jksecurities.R.id.modeOptionsLayout);
        this.rbDefaultMode = view.findViewById(com.iw.jksecurities.R.id.rbDefaultMode);
        // On a RadioGroup, getCheckedRadioButtonId returns -1 while no button is selected.
        this.rgInstallmentMode = view.findViewById(com.iw.jksecurities.R.id.rgInstallmentMode);
        this.rgSchemeType = view.findViewById(com.iw.jksecurities.R.id.rgSchemeType);
        this.spinnerArn = view.findViewById(com.iw.jksecurities.R.id.spinnerArn);
        this.spinnerEndDay = view.findViewById(com.iw.jksecurities.R.id.spinnerEndDay);
        this.spinnerEndMonth = view.findViewById(com.iw.jksecurities.R.id.spinnerEndMonth);
        this.spinnerEndYear = view.findViewById(com.iw.jksecurities.R.id.spinnerEndYear);
        this.spinnerFrequency = view.findViewById(com.iw.jksecurities.R.id.spinnerFrequency);
        this.spinnerStartDay = view.findViewById(com.iw.jksecurities.R.id.spinnerStartDay);
        this.spinnerStartMonth = view.findViewById(com.iw.jksecurities.R.id.spinnerStartMonth);
        this.spinnerStartYear = view.findViewById(com.iw.jksecurities.R.id.spinnerStartYear);
        this.startDateLayout = view.findViewById(com.iw.jksecurities.R.id.startDateLayout);
        this.tvAmountInWords = view.findViewById(com.iw.jksecurities.R.id.tvAmountInWords);
        this.tvApplicantName = view.findViewById(com.iw.jksecurities.R.id.tvApplicantName);
        this.tvCart = view.findViewById(com.iw.jksecurities.R.id.tvCart);
        this.tvCurrentValue = view.findViewById(com.iw.jksecurities.R.id.tvCurrentValue);
        this.tvFirstOrderTodayNote = view.findViewById(com.iw.jksecurities.R.id.tvFirstOrderTodayNote);
        this.tvLavelSelectionDate = view.findViewById(com.iw.jksecurities.R.id.tvLavelSelectionDate);
        this.tvPurchaseValue = view.findViewById(com.iw.jksecurities.R.id.tvPurchaseValue);
        this.tvSchemeName = view.findViewById(com.iw.jksecurities.R.id.tvSchemeName);
        this.tvSchemeTypeLabel = view.findViewById(com.iw.jksecurities.R.id.tvSchemeTypeLabel);
        // This is the last lookup. If the id tvTransactNow is absent, the field is null and the
        // constructor still completes without error.
        this.tvTransactNow = view.findViewById(com.iw.jksecurities.R.id.tvTransactNow);
    }


  /**
   * Passes a null parent with attachToParent false, so the layout root comes back unattached. Its
   * XML layout parameters are not applied, because there is no parent to build them from.
   */
  public static ProfileFormBinding2 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * DataBindingUtil.inflate returns the binding created for frag_additional_swp, cast to
   * ProfileFormBinding2 at this call. That binding class must extend this one, or a
   * ClassCastException follows. With attachToParent true and a non-null parent, the inflated views
   * are added to parent.
   */
  public static ProfileFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_additional_swp, parent, attachToParent);
  }
}
