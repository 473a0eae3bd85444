/*
 * Looks up the retirement inputs and their text-input layouts by id in the given root, once, and
 * exposes each input under two field names that hold the same object. The goal form builds it with
 * bind on the whole form root, so the ids are searched under the form, and keeps the result as
 * both retirement and layoutRetirement. Input ids do not all match the et names: etStartAge reads
 * retirementPresentAge and etStartDate reads retirementAuditYear.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

/**
 * The retirement inputs of the goal form (layout/new_goal_form_two, included in the form). The
 * form screen reads them under edt and txt names, the submit under et names: both name one view.
 */
public final class GoalRetirementBinding implements ViewBinding {
  private final View rootView;
  /**
   * Found by id retirementPresentAge, so the start age is the present-age input.
   */
  public final com.google.android.material.textfield.TextInputEditText etStartAge;
  public final com.google.android.material.textfield.TextInputEditText edtPresentAge;
  public final com.google.android.material.textfield.TextInputLayout txtPresentAge;
  public final com.google.android.material.textfield.TextInputEditText etRetirementAge;
  public final com.google.android.material.textfield.TextInputEditText edtRetirementAge;
  public final com.google.android.material.textfield.TextInputLayout txtRetirementAge;
  public final com.google.android.material.textfield.TextInputEditText etLifeExpectancy;
  public final com.google.android.material.textfield.TextInputEditText edtLifeExpectancy;
  public final com.google.android.material.textfield.TextInputLayout txtLifeExpectancy;
  public final com.google.android.material.textfield.TextInputEditText etExpense;
  public final com.google.android.material.textfield.TextInputEditText edtExpense;
  public final com.google.android.material.textfield.TextInputLayout txtExpense;
  public final com.google.android.material.textfield.TextInputEditText etInflation;
  public final com.google.android.material.textfield.TextInputEditText edtInflationRate;
  public final com.google.android.material.textfield.TextInputLayout txtInflationRate;
  public final com.google.android.material.textfield.TextInputEditText etCurrentSavings;
  public final com.google.android.material.textfield.TextInputEditText edtCurrentSavings;
  public final com.google.android.material.textfield.TextInputLayout txtCurrentSavings;
  /**
   * Found by id retirementPretreturn; edtPretreturn holds it, and txtPretreturn is its layout.
   */
  public final com.google.android.material.textfield.TextInputEditText etExpectedReturn;
  public final com.google.android.material.textfield.TextInputEditText edtPretreturn;
  public final com.google.android.material.textfield.TextInputLayout txtPretreturn;
  /**
   * Found by id retirementPostreturn, paired with edtPostreturn and the txtPostreturn layout.
   */
  public final com.google.android.material.textfield.TextInputEditText etPostRetirementReturn;
  public final com.google.android.material.textfield.TextInputEditText edtPostreturn;
  public final com.google.android.material.textfield.TextInputLayout txtPostreturn;
  /**
   * Found by id retirementAuditYear: setting text through etStartDate or edtAuditYear changes the
   * same view.
   */
  public final com.google.android.material.textfield.TextInputEditText etStartDate;
  public final com.google.android.material.textfield.TextInputEditText edtAuditYear;
  public final com.google.android.material.textfield.TextInputLayout txtAuditYear;

  /**
   * Private, so bind is the only way in. Each lookup returns null where root lacks the id, and its
   * alias then holds null too.
   */
  private GoalRetirementBinding(View root) {
    this.rootView = root;
    this.etStartAge = root.findViewById(R.id.retirementPresentAge);
    // Each alias line must follow its lookup: the compiler rejects reading a blank final field
    // through this before it is assigned.
    this.edtPresentAge = this.etStartAge;
    // Layouts are looked up separately by their own ids, so a layout can be found while its input
    // is null, or the reverse.
    this.txtPresentAge = root.findViewById(R.id.retirementPresentAgeLayout);
    this.etRetirementAge = root.findViewById(R.id.retirementRetirementAge);
    this.edtRetirementAge = this.etRetirementAge;
    this.txtRetirementAge = root.findViewById(R.id.retirementRetirementAgeLayout);
    this.etLifeExpectancy = root.findViewById(R.id.retirementLifeExpectancy);
    this.edtLifeExpectancy = this.etLifeExpectancy;
    this.txtLifeExpectancy = root.findViewById(R.id.retirementLifeExpectancyLayout);
    this.etExpense = root.findViewById(R.id.retirementExpense);
    this.edtExpense = this.etExpense;
    this.txtExpense = root.findViewById(R.id.retirementExpenseLayout);
    this.etInflation = root.findViewById(R.id.retirementInflationRate);
    this.edtInflationRate = this.etInflation;
    this.txtInflationRate = root.findViewById(R.id.retirementInflationRateLayout);
    this.etCurrentSavings = root.findViewById(R.id.retirementCurrentSavings);
    this.edtCurrentSavings = this.etCurrentSavings;
    this.txtCurrentSavings = root.findViewById(R.id.retirementCurrentSavingsLayout);
    this.etExpectedReturn = root.findViewById(R.id.retirementPretreturn);
    this.edtPretreturn = this.etExpectedReturn;
    this.txtPretreturn = root.findViewById(R.id.retirementPretreturnLayout);
    this.etPostRetirementReturn = root.findViewById(R.id.retirementPostreturn);
    this.edtPostreturn = this.etPostRetirementReturn;
    this.txtPostreturn = root.findViewById(R.id.retirementPostreturnLayout);
    this.etStartDate = root.findViewById(R.id.retirementAuditYear);
    this.edtAuditYear = this.etStartDate;
    this.txtAuditYear = root.findViewById(R.id.retirementAuditYearLayout);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds a new binding per call with no caching, so two binds of one root give two objects over
   * the same views.
   */
  public static GoalRetirementBinding bind(View root) {
    return new GoalRetirementBinding(root);
  }
}
