/*
 * Abstract base that stores the views of a list screen with a shimmer placeholder, plus one
 * included binding, each exactly as passed by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;

  public final LinearLayout container;

  /**
   * A nested binding rather than a view; its flags and rebinds are handled by that binding itself.
   */
  public final FilterBaseBinding includedLayout;

  public final LinearLayout emptyState;

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final RecyclerView recyclerList;

  public final RelativeLayout errorLayout;

  public final ShimmerFrameLayout shimmerView;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public ShimmerListBinding2(Object bindingComponent, View root,
      LinearLayout container, FilterBaseBinding includedLayout,
      LinearLayout emptyState, LinearLayout headerLayout,
      LinearLayout footerLayout, RecyclerView recyclerList,
      RelativeLayout errorLayout, ShimmerFrameLayout shimmerView,
      RelativeLayout contentLayout, TextView titleText, TextView subtitleText) {
    // Unlike the other bases here it passes 1, reserving one observed local field slot; nothing in
    // this class registers anything in it.
    super(bindingComponent, root, 1);
    this.container = container;
    this.includedLayout = includedLayout;
    this.emptyState = emptyState;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerList = recyclerList;
    this.errorLayout = errorLayout;
    this.shimmerView = shimmerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
