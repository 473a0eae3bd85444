/*
 * Abstract binding holder pairing an icon with a bold title view. The constructor only stores the
 * two views it is given and reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class ImageTitleBinding extends ViewDataBinding {
  public final ImageView icon;

  public final CustomTextViewBold titleView;

  public ImageTitleBinding(Object _bindingComponent, View _root,
      ImageView icon, CustomTextViewBold titleView) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleView = titleView;
  }
}
