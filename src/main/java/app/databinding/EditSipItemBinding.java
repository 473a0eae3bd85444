package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The SIP change dialog (edit_schedule_sip_item) as its submit button reads it: etAmount is the amount or installments field. */
public abstract class EditSipItemBinding extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText etAmount;

  protected EditSipItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.etAmount = root.findViewById(com.iw.jksecurities.R.id.etInstallmentType);
  }
}
