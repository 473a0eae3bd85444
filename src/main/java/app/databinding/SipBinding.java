/*
 * Holds five views of a screen with a content area, a no-data image and two shimmer loaders. Each
 * field is found by id in the root as the constructor runs, and is null if the layout lacks that
 * id. The subclass decides how many observable fields the binding watches.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SipBinding extends ViewDataBinding {
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.LinearLayout contentView;
  public final android.widget.ImageView ivNoData;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

  protected SipBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = root.findViewById(com.iw.jksecurities.R.id.contentLayout);
    this.contentView = root.findViewById(com.iw.jksecurities.R.id.contentView);
    this.ivNoData = root.findViewById(com.iw.jksecurities.R.id.ivNoData);
    this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
    this.shimmerView = root.findViewById(com.iw.jksecurities.R.id.shimmerView);
  }
}
