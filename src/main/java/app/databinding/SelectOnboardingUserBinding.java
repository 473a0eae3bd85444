package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectOnboardingUserBinding extends ViewDataBinding {
  public final android.view.View pm;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected SelectOnboardingUserBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.pm = root.findViewById(com.iw.jksecurities.R.id.pm);
    this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.toolbar = root.findViewById(com.iw.jksecurities.R.id.toolbar);
  }

  protected SelectOnboardingUserBinding(int localFieldCount, View root, Object bindingComponent) {
    this(bindingComponent, root, localFieldCount);
  }
}
