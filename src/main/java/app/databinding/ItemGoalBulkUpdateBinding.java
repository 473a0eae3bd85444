/*
 * Holds the views of a bulk-update form, two buttons, one text input, a list and three text views,
 * as final fields filled by a subclass. The static inflate methods let DataBindingUtil build the
 * binding registered for the item_goal_bulk_update layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGoalBulkUpdateBinding extends ViewDataBinding {

  public final android.widget.Button btnClose;
  public final android.widget.Button btnSubmit;
  public final com.google.android.material.textfield.TextInputEditText etGoalPercentage;
  public final androidx.recyclerview.widget.RecyclerView rvSecurities;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvTotal;
  public final android.widget.TextView tvTotalError;

  /**
   * Parameters are stored in the order given; three share the TextView type, so a subclass
   * swapping them would compile yet bind the wrong views.
   */
  protected ItemGoalBulkUpdateBinding(Object bindingComponent, View root, android.widget.Button btnClose, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText etGoalPercentage, androidx.recyclerview.widget.RecyclerView rvSecurities, android.widget.TextView tvTitle, android.widget.TextView tvTotal, android.widget.TextView tvTotalError) {
    super(bindingComponent, root, 0);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etGoalPercentage = etGoalPercentage;
    this.rvSecurities = rvSecurities;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalError = tvTotalError;
  }

  public static ItemGoalBulkUpdateBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  public static ItemGoalBulkUpdateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.item_goal_bulk_update, parent, attachToParent);
  }
}
