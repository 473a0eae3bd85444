package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FavFundBinding extends ViewDataBinding {
  public final android.widget.LinearLayout content;
  public final app.databinding.VelvoZoContentBinding includedItem;
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected FavFundBinding(Object bindingComponent, View root, android.widget.LinearLayout content, android.view.View includedItem, androidx.appcompat.widget.Toolbar toolbar) {
    super(0, root, bindingComponent);
    this.content = content;
    this.includedItem = VelvoZoContentBinding.bind(includedItem);
    this.toolbar = toolbar;
  }
}
