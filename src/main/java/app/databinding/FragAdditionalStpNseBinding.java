/*
 * Binds layout frag_additional_stp_nse to TransactionFormBinding. The static map ties 34 ids to
 * slots 1 to 34, mapBindings fills a 35-slot array from the root, and the private constructor
 * casts each slot and forwards it in slot order. The map, the array size and the parent's
 * parameter list must therefore change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_additional_stp_nse. */
public class FragAdditionalStpNseBinding extends TransactionFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is read as an AutoCompleteTextView and slot 2 as a plain EditText.
    sViewsWithIds.put(R.id.dropdown, 1);
    sViewsWithIds.put(R.id.editText, 2);
    sViewsWithIds.put(R.id.labelOne, 3);
    sViewsWithIds.put(R.id.labelTwo, 4);
    // Slots 5 to 10 are six LinearLayout containers, placed between the label slots 3 to 4 and 11
    // to 12.
    sViewsWithIds.put(R.id.layoutA, 5);
    sViewsWithIds.put(R.id.layoutB, 6);
    sViewsWithIds.put(R.id.layoutC, 7);
    sViewsWithIds.put(R.id.layoutD, 8);
    sViewsWithIds.put(R.id.layoutE, 9);
    sViewsWithIds.put(R.id.layoutF, 10);
    sViewsWithIds.put(R.id.labelThree, 11);
    sViewsWithIds.put(R.id.labelFour, 12);
    // Slots 13 to 15 are two RadioGroups with one RadioButton between them, and that button is the
    // only one passed on by itself.
    sViewsWithIds.put(R.id.radioGroupA, 13);
    sViewsWithIds.put(R.id.radioButton, 14);
    sViewsWithIds.put(R.id.radioGroupB, 15);
    // Slot 16 is a RelativeLayout and slots 17 to 20 are four Spinners.
    sViewsWithIds.put(R.id.relativeLayout, 16);
    sViewsWithIds.put(R.id.spinnerA, 17);
    sViewsWithIds.put(R.id.spinnerB, 18);
    sViewsWithIds.put(R.id.spinnerC, 19);
    sViewsWithIds.put(R.id.spinnerD, 20);
    // submitButton in slot 21 is cast to android.widget.Button.
    sViewsWithIds.put(R.id.submitButton, 21);
    // Slots 22 to 34 are thirteen further labels, labelFive through labelSeventeen, all read as
    // TextViews.
    sViewsWithIds.put(R.id.labelFive, 22);
    sViewsWithIds.put(R.id.labelSix, 23);
    sViewsWithIds.put(R.id.labelSeven, 24);
    sViewsWithIds.put(R.id.labelEight, 25);
    sViewsWithIds.put(R.id.labelNine, 26);
    sViewsWithIds.put(R.id.labelTen, 27);
    sViewsWithIds.put(R.id.labelEleven, 28);
    sViewsWithIds.put(R.id.labelTwelve, 29);
    sViewsWithIds.put(R.id.labelThirteen, 30);
    sViewsWithIds.put(R.id.labelFourteen, 31);
    sViewsWithIds.put(R.id.labelFifteen, 32);
    sViewsWithIds.put(R.id.labelSixteen, 33);
    sViewsWithIds.put(R.id.labelSeventeen, 34);
  }

  public FragAdditionalStpNseBinding(View root, DataBindingComponent bindingComponent) {
    // The array has 35 slots: the highest index, 34, plus slot 0, which this class leaves unread.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }

  private FragAdditionalStpNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A mapped id present in the layout as a different widget type throws ClassCastException here,
    // and an id missing from the layout passes null.
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.RadioGroup) bindings[13], (android.widget.RadioButton) bindings[14], (android.widget.RadioGroup) bindings[15], (android.widget.RelativeLayout) bindings[16], (android.widget.Spinner) bindings[17], (android.widget.Spinner) bindings[18], (android.widget.Spinner) bindings[19], (android.widget.Spinner) bindings[20], (android.widget.Button) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
