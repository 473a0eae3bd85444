package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BankDetailsBinding2 extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  public final android.widget.ProgressBar progressBar;

  protected BankDetailsBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.inputLayout = root.findViewById(com.iw.jksecurities.R.id.inputLayout);
    this.progressBar = root.findViewById(com.iw.jksecurities.R.id.progressBar);
  }
}
