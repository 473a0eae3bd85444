/*
 * Abstract binding holder for a refreshable list screen with three linear containers, header and
 * empty-state containers, a list and a shimmer view. Besides storing the views, it offers static
 * inflate methods that go through DataBindingUtil with one fixed layout. The binding returned is
 * whatever DataBindingUtil produces for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final LinearLayout thirdContainer;

  public final RelativeLayout headerContainer;

  public final RecyclerView recyclerList;

  public final ShimmerFrameLayout shimmerView;

  public final RelativeLayout emptyContainer;

  public final SwipeRefreshLayout swipeRefresh;

  static {
    DEFAULT_VALUE = 0;
  }

  public SwipeRefreshListBinding(Object _bindingComponent, View _root,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      RelativeLayout headerContainer, RecyclerView recyclerList, ShimmerFrameLayout shimmerView,
      RelativeLayout emptyContainer, SwipeRefreshLayout swipeRefresh) {
    // No observable slots are reserved, so the holder tracks no observable variables.
    super(_bindingComponent, _root, 0);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.headerContainer = headerContainer;
    this.recyclerList = recyclerList;
    this.shimmerView = shimmerView;
    this.emptyContainer = emptyContainer;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place the root view.
   */
  public static SwipeRefreshListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * DataBindingUtil inflates the fixed layout, attaches it to parent only when attachToParent is
   * true, and returns its binding. The generic result is inferred as this type, so the layout's
   * binding must extend it or the caller gets a ClassCastException.
   */
  public static SwipeRefreshListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_my_meeting_notes, parent, attachToParent);
  }
}
