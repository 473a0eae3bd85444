/*
 * Abstract binding holder for a titled list inside a container, with a plain title, a bold title
 * and an included binding. Subclasses pass in the views, and the constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class HeadingListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView title;

  public final RecyclerView list;

  /**
   * The binding of an included layout, not a single view.
   */
  public final LottieAnimationBinding includedDone;

  public final RelativeLayout container;

  public final CustomTextViewBold boldTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public HeadingListBinding(Object _bindingComponent, View _root,
      TextView title, RecyclerView list, LottieAnimationBinding includedDone,
      RelativeLayout container, CustomTextViewBold boldTitle) {
    // One observable slot is reserved with ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.title = title;
    this.list = list;
    this.includedDone = includedDone;
    this.container = container;
    this.boldTitle = boldTitle;
  }
}
