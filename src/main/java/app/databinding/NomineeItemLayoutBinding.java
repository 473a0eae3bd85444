/*
 * Holds the views of one nominee row: text views for name, relation, date of birth, guardian and
 * percentage, plus edit and delete icons. A subclass supplies them through the constructor and
 * they are kept in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NomineeItemLayoutBinding extends ViewDataBinding {
  public final android.widget.ImageView ivDelete;
  public final android.widget.ImageView ivEdit;
  public final android.widget.TextView tvDob;
  /**
   * The field is spelled tvGaurdian, and callers must use that exact name.
   */
  public final android.widget.TextView tvGaurdian;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvPercentage;
  public final android.widget.TextView tvRelation;

  protected NomineeItemLayoutBinding(Object bindingComponent, View root, android.widget.ImageView ivDelete, android.widget.ImageView ivEdit, android.widget.TextView tvDob, android.widget.TextView tvGaurdian, android.widget.TextView tvName, android.widget.TextView tvPercentage, android.widget.TextView tvRelation) {
    // No observed fields, hence the 0.
    super(bindingComponent, root, 0);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDob = tvDob;
    this.tvGaurdian = tvGaurdian;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvRelation = tvRelation;
  }
}
