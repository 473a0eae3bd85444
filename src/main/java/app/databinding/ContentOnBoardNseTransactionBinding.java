/*
 * Builds the binding for an onboarding form whose views and three included layouts are all handed
 * to the superclass constructor. The static block records that the view at index 0 hosts includes
 * in slots 17, 18 and 19, and it maps 50 view ids to slots 1 to 16 and 20 to 53. The public
 * constructor has mapBindings fill a 54-slot array from both tables. The private constructor
 * passes slots 1 to 53 in order to the superclass, links each included binding back to this one,
 * then tags the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_on_board_nse_transaction. */
public class ContentOnBoardNseTransactionBinding extends RegistrationFormBinding {
  /**
   * Marks which slots hold bindings of included layouts rather than plain views; mapBindings reads
   * it alongside sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 54 to match the binding count that the public constructor passes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(54);
    // Index 0 is the view that contains the includes. The three arrays line up by position, so
    // slot 17 is filled from the first layout id and name, 18 from the second and 19 from the
    // third. That is why slots 17 to 19 never appear in sViewsWithIds.
    sIncludes.setIncludes(0, new int[] {17, 18, 19}, new int[] {R.layout.content_fatca_holder_1, R.layout.content_fatca_holder_2, R.layout.content_fatca_holder_3}, new String[] {"content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autoComplete1, 1);
    sViewsWithIds.put(R.id.autoComplete2, 2);
    sViewsWithIds.put(R.id.autoComplete3, 3);
    sViewsWithIds.put(R.id.autoComplete4, 4);
    sViewsWithIds.put(R.id.autoComplete5, 5);
    sViewsWithIds.put(R.id.autoComplete6, 6);
    sViewsWithIds.put(R.id.autoComplete7, 7);
    sViewsWithIds.put(R.id.autoComplete8, 8);
    sViewsWithIds.put(R.id.autoComplete9, 9);
    sViewsWithIds.put(R.id.autoComplete10, 10);
    sViewsWithIds.put(R.id.autoComplete11, 11);
    sViewsWithIds.put(R.id.autoComplete12, 12);
    sViewsWithIds.put(R.id.autoComplete13, 13);
    sViewsWithIds.put(R.id.button1, 14);
    sViewsWithIds.put(R.id.button2, 15);
    sViewsWithIds.put(R.id.button3, 16);
    // Numbering resumes at 20 because slots 17 to 19 belong to the included layouts.
    sViewsWithIds.put(R.id.inputField1, 20);
    sViewsWithIds.put(R.id.inputField2, 21);
    sViewsWithIds.put(R.id.inputField3, 22);
    sViewsWithIds.put(R.id.inputField4, 23);
    sViewsWithIds.put(R.id.layout1, 24);
    sViewsWithIds.put(R.id.layout2, 25);
    sViewsWithIds.put(R.id.layout3, 26);
    sViewsWithIds.put(R.id.progressBar1, 27);
    sViewsWithIds.put(R.id.progressBar2, 28);
    sViewsWithIds.put(R.id.progressBar3, 29);
    sViewsWithIds.put(R.id.radio1, 30);
    sViewsWithIds.put(R.id.radio2, 31);
    sViewsWithIds.put(R.id.radio3, 32);
    sViewsWithIds.put(R.id.radio4, 33);
    sViewsWithIds.put(R.id.radio5, 34);
    sViewsWithIds.put(R.id.radioGroup1, 35);
    sViewsWithIds.put(R.id.radioGroup2, 36);
    sViewsWithIds.put(R.id.inputLayout1, 37);
    sViewsWithIds.put(R.id.inputLayout2, 38);
    sViewsWithIds.put(R.id.inputLayout3, 39);
    sViewsWithIds.put(R.id.inputLayout4, 40);
    sViewsWithIds.put(R.id.inputLayout5, 41);
    sViewsWithIds.put(R.id.inputLayout6, 42);
    sViewsWithIds.put(R.id.inputLayout7, 43);
    sViewsWithIds.put(R.id.inputLayout8, 44);
    sViewsWithIds.put(R.id.inputLayout9, 45);
    sViewsWithIds.put(R.id.inputLayout10, 46);
    sViewsWithIds.put(R.id.inputLayout11, 47);
    sViewsWithIds.put(R.id.inputLayout12, 48);
    sViewsWithIds.put(R.id.inputLayout13, 49);
    sViewsWithIds.put(R.id.inputLayout14, 50);
    sViewsWithIds.put(R.id.inputLayout15, 51);
    sViewsWithIds.put(R.id.inputLayout16, 52);
    sViewsWithIds.put(R.id.inputLayout17, 53);
  }

  public ContentOnBoardNseTransactionBinding(View root, DataBindingComponent bindingComponent) {
    // 54 slots means index 0 plus the highest mapped index, 53; a new id or include past 53 would
    // need this count raised to its index plus one.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }

  private ContentOnBoardNseTransactionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments run in slot order 1 to 53 and must match the superclass parameter order. Slots 17
    // to 19 carry included bindings, not views. Each cast must match the class of what fills its
    // slot, or construction throws ClassCastException. A slot left empty passes null through the
    // cast unchanged.
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.AutoCompleteTextView) bindings[2], (android.widget.AutoCompleteTextView) bindings[3], (android.widget.AutoCompleteTextView) bindings[4], (android.widget.AutoCompleteTextView) bindings[5], (android.widget.AutoCompleteTextView) bindings[6], (android.widget.AutoCompleteTextView) bindings[7], (android.widget.AutoCompleteTextView) bindings[8], (android.widget.AutoCompleteTextView) bindings[9], (android.widget.AutoCompleteTextView) bindings[10], (android.widget.AutoCompleteTextView) bindings[11], (android.widget.AutoCompleteTextView) bindings[12], (android.widget.AutoCompleteTextView) bindings[13], (lorvabex.utils.customView.CustomButton) bindings[14], (lorvabex.utils.customView.CustomButton) bindings[15], (lorvabex.utils.customView.CustomButton) bindings[16], (app.databinding.FatcaHolder1Binding) bindings[17], (app.databinding.GoalItemBinding) bindings[18], (app.databinding.CardItemBinding) bindings[19], (com.google.android.material.textfield.TextInputEditText) bindings[20], (com.google.android.material.textfield.TextInputEditText) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[22], (com.google.android.material.textfield.TextInputEditText) bindings[23], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[26], (android.widget.ProgressBar) bindings[27], (android.widget.ProgressBar) bindings[28], (android.widget.ProgressBar) bindings[29], (android.widget.RadioButton) bindings[30], (android.widget.RadioButton) bindings[31], (android.widget.RadioButton) bindings[32], (android.widget.RadioButton) bindings[33], (android.widget.RadioButton) bindings[34], (android.widget.RadioGroup) bindings[35], (android.widget.RadioGroup) bindings[36], (com.google.android.material.textfield.TextInputLayout) bindings[37], (com.google.android.material.textfield.TextInputLayout) bindings[38], (com.google.android.material.textfield.TextInputLayout) bindings[39], (com.google.android.material.textfield.TextInputLayout) bindings[40], (com.google.android.material.textfield.TextInputLayout) bindings[41], (com.google.android.material.textfield.TextInputLayout) bindings[42], (com.google.android.material.textfield.TextInputLayout) bindings[43], (com.google.android.material.textfield.TextInputLayout) bindings[44], (com.google.android.material.textfield.TextInputLayout) bindings[45], (com.google.android.material.textfield.TextInputLayout) bindings[46], (com.google.android.material.textfield.TextInputLayout) bindings[47], (com.google.android.material.textfield.TextInputLayout) bindings[48], (com.google.android.material.textfield.TextInputLayout) bindings[49], (com.google.android.material.textfield.TextInputLayout) bindings[50], (com.google.android.material.textfield.TextInputLayout) bindings[51], (com.google.android.material.textfield.TextInputLayout) bindings[52], (com.google.android.material.textfield.TextInputLayout) bindings[53]);
    // Each included binding is told which binding contains it. The null check skips an include
    // that mapBindings left empty, so a missing include does not throw here.
    if (bindings[17] != null) {
      ((ViewDataBinding) bindings[17]).mContainingBinding = this;
    }
    if (bindings[18] != null) {
      ((ViewDataBinding) bindings[18]).mContainingBinding = this;
    }
    if (bindings[19] != null) {
      ((ViewDataBinding) bindings[19]).mContainingBinding = this;
    }
    // Tagging lets DataBindingUtil.getBinding on the root return this object. It comes after the
    // includes are linked, and invalidateAll runs last so it sees a fully built binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
