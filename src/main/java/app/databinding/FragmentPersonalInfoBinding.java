/*
 * Builds a data binding on top of AccountFormBinding3. A 61-entry id table assigns every slot from
 * 1 to 61, the public constructor has mapBindings fill a 62-slot array, and the private
 * constructor passes slots 1 to 61 to the superclass strictly in order. No layouts are included
 * and no slot is reused, so each superclass view field gets a distinct view or null. The
 * constructor ends by tagging the root and requesting a first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_personal_info. */
public class FragmentPersonalInfoBinding extends AccountFormBinding3 {
  /**
   * Keys are R.id values and values are slot indices; every value from 1 to 61 appears exactly
   * once.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // Entries run in alphabetical id order, so slot numbers follow id names. Adding an id in the
    // middle means renumbering every later slot and its matching constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnEdit, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.btnProceed, 4);
    sViewsWithIds.put(R.id.btnVerifyPanJh1, 5);
    sViewsWithIds.put(R.id.btnVerifyPanJh2, 6);
    sViewsWithIds.put(R.id.cardVideoKyc, 7);
    // dateOfBirth at slot 8 is cast to TextView, while the fields on either side of it are cast to
    // TextInputEditText.
    sViewsWithIds.put(R.id.dateOfBirth, 8);
    sViewsWithIds.put(R.id.etAddress1, 9);
    sViewsWithIds.put(R.id.etAddress2, 10);
    sViewsWithIds.put(R.id.etCity, 11);
    sViewsWithIds.put(R.id.etDobJh1, 12);
    sViewsWithIds.put(R.id.etDobJh2, 13);
    sViewsWithIds.put(R.id.etEmailJh1, 14);
    sViewsWithIds.put(R.id.etEmailJh2, 15);
    sViewsWithIds.put(R.id.etMobileJh1, 16);
    sViewsWithIds.put(R.id.etMobileJh2, 17);
    sViewsWithIds.put(R.id.etNameJh1, 18);
    sViewsWithIds.put(R.id.etNameJh2, 19);
    sViewsWithIds.put(R.id.etPanJh1, 20);
    sViewsWithIds.put(R.id.etPanJh2, 21);
    sViewsWithIds.put(R.id.etPincode, 22);
    // Many ids come in Jh1 and Jh2 pairs on adjacent slots, such as 5 and 6, 12 and 13, and 54 and
    // 55.
    sViewsWithIds.put(R.id.groupJointHolder1, 23);
    sViewsWithIds.put(R.id.groupJointHolder2, 24);
    sViewsWithIds.put(R.id.inputDob, 25);
    sViewsWithIds.put(R.id.inputEmail, 26);
    sViewsWithIds.put(R.id.inputMobile, 27);
    sViewsWithIds.put(R.id.inputName, 28);
    sViewsWithIds.put(R.id.layoutBseDetails, 29);
    sViewsWithIds.put(R.id.layoutCanDetails, 30);
    sViewsWithIds.put(R.id.layoutUccDetails, 31);
    sViewsWithIds.put(R.id.progressPanJh1, 32);
    sViewsWithIds.put(R.id.progressPanJh2, 33);
    // Slots 34 to 41 hold relation dividers, labels and rows, all cast to plain View by the
    // constructor.
    sViewsWithIds.put(R.id.relationDivider1, 34);
    sViewsWithIds.put(R.id.relationDivider2, 35);
    sViewsWithIds.put(R.id.relationLabel1, 36);
    sViewsWithIds.put(R.id.relationLabel2, 37);
    sViewsWithIds.put(R.id.relationRowEmail1, 38);
    sViewsWithIds.put(R.id.relationRowEmail2, 39);
    sViewsWithIds.put(R.id.relationRowMobile1, 40);
    sViewsWithIds.put(R.id.relationRowMobile2, 41);
    sViewsWithIds.put(R.id.spinnerEmailRelation1, 42);
    sViewsWithIds.put(R.id.spinnerEmailRelation2, 43);
    sViewsWithIds.put(R.id.spinnerHolding, 44);
    sViewsWithIds.put(R.id.spinnerMobileRelation1, 45);
    sViewsWithIds.put(R.id.spinnerMobileRelation2, 46);
    sViewsWithIds.put(R.id.spinnerOccupation, 47);
    sViewsWithIds.put(R.id.spinnerState, 48);
    sViewsWithIds.put(R.id.tvErrorAddress1, 49);
    sViewsWithIds.put(R.id.tvErrorAddress2, 50);
    sViewsWithIds.put(R.id.tvErrorCity, 51);
    sViewsWithIds.put(R.id.tvErrorDobJh1, 52);
    sViewsWithIds.put(R.id.tvErrorDobJh2, 53);
    sViewsWithIds.put(R.id.tvErrorJh1, 54);
    sViewsWithIds.put(R.id.tvErrorJh2, 55);
    sViewsWithIds.put(R.id.tvErrorPan2, 56);
    sViewsWithIds.put(R.id.tvErrorPanJh1, 57);
    sViewsWithIds.put(R.id.tvErrorPincode, 58);
    sViewsWithIds.put(R.id.tvErrorState, 59);
    // The two KYC text views end the table at slot 61, which fixes the array size at 62.
    sViewsWithIds.put(R.id.tvKycMessage, 60);
    sViewsWithIds.put(R.id.tvKycStatus, 61);
  }

  public FragmentPersonalInfoBinding(View root, DataBindingComponent bindingComponent) {
    // 62 slots: 0 for the root and 1 to 61 from the id table. Views that are not found leave
    // nulls, which pass straight into the superclass.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
  }

  private FragmentPersonalInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument n is slot n for every n from 1 to 61; for example, slot 44, spinnerHolding, is the
    // 44th view argument. The casts must match the inflated views: btnEdit at slot 2 must be a
    // TextInputEditText and cardVideoKyc at 7 a CardView. Any mismatch throws ClassCastException
    // before the root is tagged.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (android.widget.Button) bindings[6], (androidx.cardview.widget.CardView) bindings[7], (android.widget.TextView) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[14], (com.google.android.material.textfield.TextInputEditText) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[16], (com.google.android.material.textfield.TextInputEditText) bindings[17], (com.google.android.material.textfield.TextInputEditText) bindings[18], (com.google.android.material.textfield.TextInputEditText) bindings[19], (com.google.android.material.textfield.TextInputEditText) bindings[20], (com.google.android.material.textfield.TextInputEditText) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[22], (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[24], (com.google.android.material.textfield.TextInputEditText) bindings[25], (com.google.android.material.textfield.TextInputEditText) bindings[26], (com.google.android.material.textfield.TextInputEditText) bindings[27], (com.google.android.material.textfield.TextInputEditText) bindings[28], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[31], (android.widget.ProgressBar) bindings[32], (android.widget.ProgressBar) bindings[33], (android.view.View) bindings[34], (android.view.View) bindings[35], (android.view.View) bindings[36], (android.view.View) bindings[37], (android.view.View) bindings[38], (android.view.View) bindings[39], (android.view.View) bindings[40], (android.view.View) bindings[41], (android.widget.Spinner) bindings[42], (android.widget.Spinner) bindings[43], (android.widget.Spinner) bindings[44], (android.widget.Spinner) bindings[45], (android.widget.Spinner) bindings[46], (android.widget.Spinner) bindings[47], (android.widget.Spinner) bindings[48], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[50], (android.widget.TextView) bindings[51], (android.widget.TextView) bindings[52], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[54], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[56], (android.widget.TextView) bindings[57], (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[59], (android.widget.TextView) bindings[60], (android.widget.TextView) bindings[61]);
    // Tagging happens only after the superclass has stored every view, so a lookup through the tag
    // never returns a half-built binding.
    root.setTag(R.id.dataBinding, this);
    // Marks all bindings dirty and schedules the first pass that applies any bound expressions.
    invalidateAll();
  }
}
