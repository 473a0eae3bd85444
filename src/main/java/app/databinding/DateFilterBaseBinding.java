/*
 * Holds the views of a date-range filter panel: start and end date text, plus apply, reset and
 * close controls. The constructor stores each argument in its field as given, after passing the
 * component, the root and 0 to the parent binding class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DateFilterBaseBinding extends BrokerFormBinding {
  public final android.widget.TextView btApply;
  public final android.widget.TextView btReset;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.ImageView icClose;
  public final com.google.android.material.textview.MaterialTextView tvEndDate;
  public final com.google.android.material.textview.MaterialTextView tvStartDate;

  /**
   * Arguments are stored as passed, so a null view becomes a null field. btApply and btReset share
   * a type, so swapping them at the call site would still compile.
   */
  protected DateFilterBaseBinding(Object bindingComponent, View root, android.widget.TextView btApply, android.widget.TextView btReset, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView icClose, com.google.android.material.textview.MaterialTextView tvEndDate, com.google.android.material.textview.MaterialTextView tvStartDate) {
    super(bindingComponent, root, 0);
    this.btApply = btApply;
    this.btReset = btReset;
    this.rootLayout = rootLayout;
    this.icClose = icClose;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }
}
