package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CasItemListBinding extends ViewDataBinding {
  public final android.widget.ImageView ivMeatBall;

  protected CasItemListBinding(Object bindingComponent, View root, android.widget.ImageView ivMeatBall) {
    super(0, root, bindingComponent);
    this.ivMeatBall = ivMeatBall;
  }
}
