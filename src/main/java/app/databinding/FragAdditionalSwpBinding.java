/*
 * Binds layout frag_additional_swp to ProfileFormBinding2. The static map ties 43 ids to slots 1
 * to 43, mapBindings fills a 44-slot array from the root, and the private constructor casts each
 * slot and forwards it to the parent in slot order. The map, the array size and the parent's
 * parameters therefore move together. Adding a view means a new slot, a larger array and a new
 * argument in the matching place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_additional_swp. */
public class FragAdditionalSwpBinding extends ProfileFormBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 mix types: EditText, TextView, CheckBox and TextView, then textInput1 as
    // TextInputEditText, editText2 as EditText and textInput2 as TextInputEditText.
    sViewsWithIds.put(R.id.editText1, 1);
    sViewsWithIds.put(R.id.textView1, 2);
    sViewsWithIds.put(R.id.checkBox1, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.textInput1, 5);
    sViewsWithIds.put(R.id.editText2, 6);
    sViewsWithIds.put(R.id.textInput2, 7);
    // Slots 8 to 13 are six LinearLayouts.
    sViewsWithIds.put(R.id.linearLayout1, 8);
    sViewsWithIds.put(R.id.linearLayout2, 9);
    sViewsWithIds.put(R.id.linearLayout3, 10);
    sViewsWithIds.put(R.id.linearLayout4, 11);
    sViewsWithIds.put(R.id.linearLayout5, 12);
    sViewsWithIds.put(R.id.linearLayout6, 13);
    sViewsWithIds.put(R.id.textView3, 14);
    sViewsWithIds.put(R.id.textView4, 15);
    // Slots 16 to 19 are a RadioGroup, two RadioButtons and a second RadioGroup.
    sViewsWithIds.put(R.id.radioGroup1, 16);
    sViewsWithIds.put(R.id.radioButton1, 17);
    sViewsWithIds.put(R.id.radioButton2, 18);
    sViewsWithIds.put(R.id.radioGroup2, 19);
    // Slots 20 to 27 are eight Spinners.
    sViewsWithIds.put(R.id.spinner1, 20);
    sViewsWithIds.put(R.id.spinner2, 21);
    sViewsWithIds.put(R.id.spinner3, 22);
    sViewsWithIds.put(R.id.spinner4, 23);
    sViewsWithIds.put(R.id.spinner5, 24);
    sViewsWithIds.put(R.id.spinner6, 25);
    sViewsWithIds.put(R.id.spinner7, 26);
    sViewsWithIds.put(R.id.spinner8, 27);
    // inputLayout1 and inputLayout2, in slots 28 and 29, are the only TextInputLayouts; the
    // textInput ids above are cast as edit texts, not layouts.
    sViewsWithIds.put(R.id.inputLayout1, 28);
    sViewsWithIds.put(R.id.inputLayout2, 29);
    // Slots 30 to 41 are twelve TextViews, textView5 through textView16.
    sViewsWithIds.put(R.id.textView5, 30);
    sViewsWithIds.put(R.id.textView6, 31);
    sViewsWithIds.put(R.id.textView7, 32);
    sViewsWithIds.put(R.id.textView8, 33);
    sViewsWithIds.put(R.id.textView9, 34);
    sViewsWithIds.put(R.id.textView10, 35);
    sViewsWithIds.put(R.id.textView11, 36);
    sViewsWithIds.put(R.id.textView12, 37);
    sViewsWithIds.put(R.id.textView13, 38);
    sViewsWithIds.put(R.id.textView14, 39);
    sViewsWithIds.put(R.id.textView15, 40);
    sViewsWithIds.put(R.id.textView16, 41);
    // checkBox2 and textView17 follow at slots 42 and 43, after the TextView run.
    sViewsWithIds.put(R.id.checkBox2, 42);
    sViewsWithIds.put(R.id.textView17, 43);
  }

  public FragAdditionalSwpBinding(View root, DataBindingComponent bindingComponent) {
    // The array has 44 slots: the highest index, 43, plus slot 0, which is unread here.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
  }

  private FragAdditionalSwpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A view of another type at a mapped id throws ClassCastException, and an id absent from the
    // layout arrives as null.
    super(bindingComponent, root, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2], (android.widget.CheckBox) bindings[3], (android.widget.TextView) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5], (android.widget.EditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.RadioGroup) bindings[16], (android.widget.RadioButton) bindings[17], (android.widget.RadioButton) bindings[18], (android.widget.RadioGroup) bindings[19], (android.widget.Spinner) bindings[20], (android.widget.Spinner) bindings[21], (android.widget.Spinner) bindings[22], (android.widget.Spinner) bindings[23], (android.widget.Spinner) bindings[24], (android.widget.Spinner) bindings[25], (android.widget.Spinner) bindings[26], (android.widget.Spinner) bindings[27], (com.google.android.material.textfield.TextInputLayout) bindings[28], (com.google.android.material.textfield.TextInputLayout) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[41], (android.widget.CheckBox) bindings[42], (android.widget.TextView) bindings[43]);
    root.setTag(R.id.dataBinding, this);
    // Requests the first rebind once the fields and the tag are set.
    invalidateAll();
  }
}
