package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareBondListItemBinding extends ViewDataBinding {
  public final android.widget.ImageView menuIcon;

  protected ShareBondListItemBinding(Object bindingComponent, View root, android.widget.ImageView menuIcon) {
    super(0, root, bindingComponent);
    this.menuIcon = menuIcon;
  }
}
