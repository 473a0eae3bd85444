package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PersonalInfoBinding extends ViewDataBinding {
  public final android.widget.Spinner occupationSpinner;

  protected PersonalInfoBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.occupationSpinner = root.findViewById(com.iw.jksecurities.R.id.occupationSpinner);
  }
}
