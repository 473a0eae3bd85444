/*
 * Binds the goal form, whose views reach it two ways: the subclass passes the et, tv and layout
 * views into the constructor, and the constructor then looks up a second set of edt, txt and btn
 * fields by id in root. Most of those lookups use the ids the et fields are named after, so
 * edtAmount is found by id etPresentCost and txtPlaName by etGoalNameInputLayout. The retirement
 * inputs are bound from the same root through GoalRetirementBinding, and the static inflate
 * methods create the form from layout frag_new_goal_form.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratedNewGoalFormBinding extends ViewDataBinding {
  /**
   * Found by id btCreateGoal, the id the btCreateGoal field is named after; when the subclass
   * passes the view of that id, both fields hold one TextView.
   */
  public final android.widget.TextView btnSubmit;
  public final com.google.android.material.textfield.TextInputEditText edtAmount;
  /**
   * It is the input with id etStartDate, not a separate year field; txtAuditYear is its layout,
   * found by etStartDateInputLayout.
   */
  public final com.google.android.material.textfield.TextInputEditText edtAuditYear;
  public final com.google.android.material.textfield.TextInputEditText edtExpectedReturn;
  public final com.google.android.material.textfield.TextInputEditText edtInflationRate;
  public final com.google.android.material.textfield.TextInputEditText edtPlanName;
  public final com.google.android.material.textfield.TextInputEditText edtTargetDate;
  /**
   * Unlike llViewType1, which the subclass passes in, this one is looked up by id and is null if
   * root has no llViewType2.
   */
  public final android.widget.LinearLayout llViewType2;
  /**
   * Bound against the whole form root, not an included subview, so its lookups search every view
   * under the form for the retirement ids.
   */
  public final GoalRetirementBinding retirement;
  /**
   * The same GoalRetirementBinding object as retirement, assigned from it, not a second bind.
   */
  public final GoalRetirementBinding layoutRetirement;
  public final com.google.android.material.textfield.TextInputLayout txtAmount;
  public final com.google.android.material.textfield.TextInputLayout txtAuditYear;
  public final com.google.android.material.textfield.TextInputLayout txtExpectedReturn;
  public final com.google.android.material.textfield.TextInputLayout txtInflationRate;
  /**
   * Layout of the plan name input, found by id etGoalNameInputLayout, the same id the
   * etGoalNameInputLayout parameter is named after.
   */
  public final com.google.android.material.textfield.TextInputLayout txtPlaName;
  public final com.google.android.material.textfield.TextInputLayout txtTargetDate;

  public final android.widget.TextView btCreateGoal;
  public final com.google.android.material.textfield.TextInputEditText etExpectedReturn;
  public final com.google.android.material.textfield.TextInputLayout etExpectedReturnInputLayout;
  public final com.google.android.material.textfield.TextInputEditText etGoalName;
  public final com.google.android.material.textfield.TextInputLayout etGoalNameInputLayout;
  public final com.google.android.material.textfield.TextInputEditText etInflation;
  public final com.google.android.material.textfield.TextInputLayout etInflationInputLayout;
  public final com.google.android.material.textfield.TextInputEditText etPresentCost;
  public final com.google.android.material.textfield.TextInputLayout etPresentCostInputLayout;
  public final com.google.android.material.textfield.TextInputEditText etStartDate;
  public final com.google.android.material.textfield.TextInputLayout etStartDateInputLayout;
  public final com.google.android.material.textfield.TextInputEditText etTargetDate;
  public final com.google.android.material.textfield.TextInputLayout etTargetDateInputLayout;
  public final android.widget.ImageView ivGoalLogo;
  public final android.widget.LinearLayout llViewType1;
  public final android.widget.LinearLayout view1;
  public final android.widget.TextView tvGoalCategoryDesc;
  public final android.widget.TextView tvGoalCategoryTitle;
  public final android.widget.TextView tvWordPresentCost;
  /**
   * Passed in by the subclass, unlike retirement, which this constructor binds itself from root.
   */
  public final app.databinding.NewGoalFormTwoBinding newGoalFormTwoBinding;

  protected GeneratedNewGoalFormBinding(Object bindingComponent, View root, android.widget.TextView btCreateGoal, com.google.android.material.textfield.TextInputEditText etExpectedReturn, com.google.android.material.textfield.TextInputLayout etExpectedReturnInputLayout, com.google.android.material.textfield.TextInputEditText etGoalName, com.google.android.material.textfield.TextInputLayout etGoalNameInputLayout, com.google.android.material.textfield.TextInputEditText etInflation, com.google.android.material.textfield.TextInputLayout etInflationInputLayout, com.google.android.material.textfield.TextInputEditText etPresentCost, com.google.android.material.textfield.TextInputLayout etPresentCostInputLayout, com.google.android.material.textfield.TextInputEditText etStartDate, com.google.android.material.textfield.TextInputLayout etStartDateInputLayout, com.google.android.material.textfield.TextInputEditText etTargetDate, com.google.android.material.textfield.TextInputLayout etTargetDateInputLayout, android.widget.ImageView ivGoalLogo, android.widget.LinearLayout llViewType1, android.widget.LinearLayout view1, android.widget.TextView tvGoalCategoryDesc, android.widget.TextView tvGoalCategoryTitle, android.widget.TextView tvWordPresentCost, app.databinding.NewGoalFormTwoBinding newGoalFormTwoBinding) {
    super(bindingComponent, root, 0);
    this.btCreateGoal = btCreateGoal;
    this.etExpectedReturn = etExpectedReturn;
    this.etExpectedReturnInputLayout = etExpectedReturnInputLayout;
    this.etGoalName = etGoalName;
    this.etGoalNameInputLayout = etGoalNameInputLayout;
    this.etInflation = etInflation;
    this.etInflationInputLayout = etInflationInputLayout;
    this.etPresentCost = etPresentCost;
    this.etPresentCostInputLayout = etPresentCostInputLayout;
    this.etStartDate = etStartDate;
    this.etStartDateInputLayout = etStartDateInputLayout;
    this.etTargetDate = etTargetDate;
    this.etTargetDateInputLayout = etTargetDateInputLayout;
    this.ivGoalLogo = ivGoalLogo;
    this.llViewType1 = llViewType1;
    this.view1 = view1;
    this.tvGoalCategoryDesc = tvGoalCategoryDesc;
    this.tvGoalCategoryTitle = tvGoalCategoryTitle;
    this.tvWordPresentCost = tvWordPresentCost;
    this.newGoalFormTwoBinding = newGoalFormTwoBinding;
      // The lookups run after the parameter assignments and read only root, so their order among
      // themselves does not matter; each returns null where root lacks the id.
      this.btnSubmit = root.findViewById(com.iw.jksecurities.R.id.btCreateGoal);
      this.edtAmount = root.findViewById(com.iw.jksecurities.R.id.etPresentCost);
      this.edtAuditYear = root.findViewById(com.iw.jksecurities.R.id.etStartDate);
      this.edtExpectedReturn = root.findViewById(com.iw.jksecurities.R.id.etExpectedReturn);
      this.edtInflationRate = root.findViewById(com.iw.jksecurities.R.id.etInflation);
      this.edtPlanName = root.findViewById(com.iw.jksecurities.R.id.etGoalName);
      this.edtTargetDate = root.findViewById(com.iw.jksecurities.R.id.etTargetDate);
      this.llViewType2 = root.findViewById(com.iw.jksecurities.R.id.llViewType2);
      this.retirement = GoalRetirementBinding.bind(root);
      this.layoutRetirement = this.retirement;
      this.txtAmount = root.findViewById(com.iw.jksecurities.R.id.etPresentCostInputLayout);
      this.txtAuditYear = root.findViewById(com.iw.jksecurities.R.id.etStartDateInputLayout);
      this.txtExpectedReturn = root.findViewById(com.iw.jksecurities.R.id.etExpectedReturnInputLayout);
      this.txtInflationRate = root.findViewById(com.iw.jksecurities.R.id.etInflationInputLayout);
      this.txtPlaName = root.findViewById(com.iw.jksecurities.R.id.etGoalNameInputLayout);
      this.txtTargetDate = root.findViewById(com.iw.jksecurities.R.id.etTargetDateInputLayout);
  }

  /**
   * Inflates without a parent, so the form's root is not attached and any layout parameters on it
   * that need a parent are not applied.
   */
  public static GeneratedNewGoalFormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GeneratedNewGoalFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate returns the binding generated for frag_new_goal_form, typed here by
    // inference; it must be this class or a subclass, or the return fails with a
    // ClassCastException. With attachToParent false and a parent given, the parent only supplies
    // layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_new_goal_form, parent, attachToParent);
  }
}
