package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragSchemeMappingBinding extends ViewDataBinding {


  protected FragSchemeMappingBinding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }

  public static FragSchemeMappingBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragSchemeMappingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_scheme_mapping, parent, attachToParent);
  }
}
