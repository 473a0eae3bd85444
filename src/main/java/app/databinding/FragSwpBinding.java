/*
 * Gives the SWP form's binding typed handles on its amount field, its until-cancelled checkbox and
 * its month, day, year, frequency and ARN spinners. Each is found by id under the root once the
 * SwpBinding constructor has returned.
 */
package app.databinding;

import android.view.View;

/** The SWP form (layout/frag_additional_swp) as the order confirmation reads it: its amount, ARN, frequency and date spinners. */
public abstract class FragSwpBinding extends SwpBinding {
  /**
   * Field names and ids pair up as follows: cancelMonthSpinner is found by spinnerStartMonth,
   * spinner1 by spinnerFrequency, spinner2 by spinnerArn, spinner3 by spinnerStartDay, spinner4 by
   * spinnerEndDay and spinner6 by spinnerEndYear.
   */
  public final android.widget.Spinner cancelMonthSpinner;
  public final android.widget.CheckBox checkBox2;
  public final com.google.android.material.textfield.TextInputEditText editText1;
  public final android.widget.Spinner endMonthSpinner;
  public final android.widget.Spinner spinner1;
  public final android.widget.Spinner spinner2;
  public final android.widget.Spinner spinner3;
  public final android.widget.Spinner spinner4;
  public final android.widget.Spinner spinner6;

  protected FragSwpBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // findViewById yields null for an id that is absent from the inflated tree, so each of these
    // fields is null in that case.
    this.cancelMonthSpinner = root.findViewById(com.iw.jksecurities.R.id.spinnerStartMonth);
    this.checkBox2 = root.findViewById(com.iw.jksecurities.R.id.cbUntilCancelled);
    this.editText1 = root.findViewById(com.iw.jksecurities.R.id.etAmount);
    this.endMonthSpinner = root.findViewById(com.iw.jksecurities.R.id.spinnerEndMonth);
    this.spinner1 = root.findViewById(com.iw.jksecurities.R.id.spinnerFrequency);
    this.spinner2 = root.findViewById(com.iw.jksecurities.R.id.spinnerArn);
    this.spinner3 = root.findViewById(com.iw.jksecurities.R.id.spinnerStartDay);
    this.spinner4 = root.findViewById(com.iw.jksecurities.R.id.spinnerEndDay);
    this.spinner6 = root.findViewById(com.iw.jksecurities.R.id.spinnerEndYear);
  }
}
