/*
 * Holds a toolbar and the icon on its right, both passed in by a subclass and stored unchanged; no
 * view is looked up and no observable field is watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarNotifBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.ImageView ivRightIcon;

  protected BaseToolbarNotifBinding(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView ivRightIcon) {
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
    this.ivRightIcon = ivRightIcon;
  }
}
