/*
 * Abstract binding for one schedule row: a subclass passes in five views and the constructor
 * stores each in a public final field. The base receives a local field count of 0, so nothing is
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScheduleItemBinding extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView activeLabel;
  public final android.widget.TextView amountText;
  public final android.widget.TextView applicantNameText;
  public final android.widget.TextView countText;
  public final android.widget.TextView totalAmountLabel;

  protected ScheduleItemBinding(Object bindingComponent, View root, android.widget.AutoCompleteTextView activeLabel, android.widget.TextView amountText, android.widget.TextView applicantNameText, android.widget.TextView countText, android.widget.TextView totalAmountLabel) {
    super(bindingComponent, root, 0);
    this.activeLabel = activeLabel;
    this.amountText = amountText;
    this.applicantNameText = applicantNameText;
    this.countText = countText;
    this.totalAmountLabel = totalAmountLabel;
  }
}
