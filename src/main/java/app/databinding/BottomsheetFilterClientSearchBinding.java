package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetFilterClientSearchBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView list;

  protected BottomsheetFilterClientSearchBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.list = root.findViewById(com.iw.jksecurities.R.id.list);
  }
}
