/*
 * Abstract binding base that only holds view references a subclass supplies. It looks nothing up
 * itself and declares no observable fields, which is what the 0 given to the superclass means.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxFormBinding extends ViewDataBinding {
  public final android.widget.Button btnBack;
  public final android.widget.Button btnNext;
  public final android.widget.CheckBox cbAddNominee;
  public final android.widget.LinearLayout llNomineeCount;
  public final android.widget.RadioGroup rgNomineeCount;
  public final androidx.recyclerview.widget.RecyclerView rvNominees;

  /**
   * Views are taken by position. btnBack and btnNext share a type, so swapping those two arguments
   * compiles and puts each button in the other's field.
   */
  protected CheckboxFormBinding(Object bindingComponent, View root, android.widget.Button btnBack, android.widget.Button btnNext, android.widget.CheckBox cbAddNominee, android.widget.LinearLayout llNomineeCount, android.widget.RadioGroup rgNomineeCount, androidx.recyclerview.widget.RecyclerView rvNominees) {
    super(bindingComponent, root, 0);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cbAddNominee = cbAddNominee;
    this.llNomineeCount = llNomineeCount;
    this.rgNomineeCount = rgNomineeCount;
    this.rvNominees = rvNominees;
  }
}
