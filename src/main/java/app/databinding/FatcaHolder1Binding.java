package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FatcaHolder1Binding extends ViewDataBinding {
  public final android.widget.TextView nameText;
  public final android.widget.TextView panValue;


  protected FatcaHolder1Binding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
      this.nameText = root.findViewById(com.iw.jksecurities.R.id.nameText);
      this.panValue = root.findViewById(com.iw.jksecurities.R.id.panValue);
  }
}
