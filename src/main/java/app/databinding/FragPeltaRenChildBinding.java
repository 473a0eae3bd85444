package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragPeltaRenChildBinding extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView activityFragment;
  public final ImportLoaderBinding loaderLayout;

  protected FragPeltaRenChildBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.activityFragment = root.findViewById(com.iw.jksecurities.R.id.activityFragment);
    this.loaderLayout = ImportLoaderBinding.bind(root.findViewById(com.iw.jksecurities.R.id.loaderLayout));
  }
}
