package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragSwpBinding extends ViewDataBinding {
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
    super(localFieldCount, root, bindingComponent);
    this.cancelMonthSpinner = root.findViewById(com.iw.jksecurities.R.id.cancelMonthSpinner);
    this.checkBox2 = root.findViewById(com.iw.jksecurities.R.id.checkBox2);
    this.editText1 = root.findViewById(com.iw.jksecurities.R.id.editText1);
    this.endMonthSpinner = root.findViewById(com.iw.jksecurities.R.id.endMonthSpinner);
    this.spinner1 = root.findViewById(com.iw.jksecurities.R.id.spinner1);
    this.spinner2 = root.findViewById(com.iw.jksecurities.R.id.spinner2);
    this.spinner3 = root.findViewById(com.iw.jksecurities.R.id.spinner3);
    this.spinner4 = root.findViewById(com.iw.jksecurities.R.id.spinner4);
    this.spinner6 = root.findViewById(com.iw.jksecurities.R.id.spinner6);
  }
}
