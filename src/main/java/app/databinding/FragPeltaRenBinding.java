package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragPeltaRenBinding extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText etEmail;
  public final com.google.android.material.textfield.TextInputEditText etMobile;
  public final android.widget.LinearLayout llMain;
  public final androidx.appcompat.widget.Toolbar lltoolbar;
  public final android.widget.ProgressBar loaderLayout;
  public final android.view.View timobile;
  public final android.view.View tlEmail;

  protected FragPeltaRenBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.etEmail = root.findViewById(com.iw.jksecurities.R.id.etEmail);
    this.etMobile = root.findViewById(com.iw.jksecurities.R.id.etMobile);
    this.llMain = root.findViewById(com.iw.jksecurities.R.id.llMain);
    this.lltoolbar = root.findViewById(com.iw.jksecurities.R.id.lltoolbar);
    this.loaderLayout = root.findViewById(com.iw.jksecurities.R.id.loaderLayout);
    this.timobile = root.findViewById(com.iw.jksecurities.R.id.timobile);
    this.tlEmail = root.findViewById(com.iw.jksecurities.R.id.tlEmail);
  }
}
