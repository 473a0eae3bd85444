/*
 * Holds typed references to the views of a third-nominee form block, so screen code can read the
 * inputs and show errors without looking views up itself. A subclass hands every view to the
 * protected constructor, which stores each one in a public final field. The class keeps no other
 * state and runs no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NomineeFormLayoutBinding extends ViewDataBinding {
  /**
   * Every field below is set once in the constructor and never reassigned, so if the layout's
   * views are replaced, a new binding instance is needed.
   */
  public final android.widget.CheckBox cbNominee3;
  /**
   * The block's ConstraintLayout is kept as passed in, separate from the root handed to
   * ViewDataBinding, and the two need not be the same view.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  /**
   * dob3 is a plain EditText while the other text inputs are CustomEditText, so code reading it
   * cannot rely on CustomEditText methods.
   */
  public final android.widget.EditText dob3;
  public final lorvabex.utils.customView.CustomEditText etGuardianName3;
  public final lorvabex.utils.customView.CustomEditText etNominee3Applicable;
  public final lorvabex.utils.customView.CustomEditText etNominee3Name;
  public final lorvabex.utils.customView.CustomEditText etNominee3Relation;
  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so
   * setting grpDob3 or grpGuard3 shows or hides a whole set of views in one call.
   */
  public final androidx.constraintlayout.widget.Group grpDob3;
  public final androidx.constraintlayout.widget.Group grpGuard3;
  /**
   * Each error text view has an input named alike, for example tvErrNomRel3 with
   * etNominee3Relation and tvErrorDob3 with dob3.
   */
  public final lorvabex.utils.customView.CustomTextViewRegular tvErrGuardianName3;
  public final lorvabex.utils.customView.CustomTextViewRegular tvErrNomRel3;
  public final lorvabex.utils.customView.CustomTextViewRegular tvErrNominee3Applicable;
  public final lorvabex.utils.customView.CustomTextViewRegular tvErrNominee3Name;
  public final lorvabex.utils.customView.CustomTextViewRegular tvErrorDob3;

  protected NomineeFormLayoutBinding(Object bindingComponent, View root, android.widget.CheckBox cbNominee3, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.EditText dob3, lorvabex.utils.customView.CustomEditText etGuardianName3, lorvabex.utils.customView.CustomEditText etNominee3Applicable, lorvabex.utils.customView.CustomEditText etNominee3Name, lorvabex.utils.customView.CustomEditText etNominee3Relation, androidx.constraintlayout.widget.Group grpDob3, androidx.constraintlayout.widget.Group grpGuard3, lorvabex.utils.customView.CustomTextViewRegular tvErrGuardianName3, lorvabex.utils.customView.CustomTextViewRegular tvErrNomRel3, lorvabex.utils.customView.CustomTextViewRegular tvErrNominee3Applicable, lorvabex.utils.customView.CustomTextViewRegular tvErrNominee3Name, lorvabex.utils.customView.CustomTextViewRegular tvErrorDob3) {
    // The 0 is the number of observable fields the binding tracks, so the base class registers no
    // field listeners.
    super(bindingComponent, root, 0);
    this.cbNominee3 = cbNominee3;
    this.rootView = rootView;
    this.dob3 = dob3;
    this.etGuardianName3 = etGuardianName3;
    this.etNominee3Applicable = etNominee3Applicable;
    this.etNominee3Name = etNominee3Name;
    this.etNominee3Relation = etNominee3Relation;
    this.grpDob3 = grpDob3;
    this.grpGuard3 = grpGuard3;
    this.tvErrGuardianName3 = tvErrGuardianName3;
    this.tvErrNomRel3 = tvErrNomRel3;
    this.tvErrNominee3Applicable = tvErrNominee3Applicable;
    this.tvErrNominee3Name = tvErrNominee3Name;
    this.tvErrorDob3 = tvErrorDob3;
  }
}
