/*
 * Holds a row's logo image and name text as final fields set by a subclass; the static inflate
 * methods ask DataBindingUtil for the binding registered for the item_category_goals layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryGoalsBinding extends ViewDataBinding {

  public final android.widget.ImageView ivLogo;
  public final android.widget.TextView tvName;

  protected ItemCategoryGoalsBinding(Object bindingComponent, View root, android.widget.ImageView ivLogo, android.widget.TextView tvName) {
    super(bindingComponent, root, 0);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  public static ItemCategoryGoalsBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent and false mean the root is created detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemCategoryGoalsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.item_category_goals, parent, attachToParent);
  }
}
