/*
 * Wraps an already inflated transaction list view as a ViewBinding. bind is the only entry point:
 * it hands the view to the private constructor, which stores it and looks up each child by id.
 * There is no inflate method here, so the caller inflates the layout first and then calls bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

/** Binding of layout/layout_transaction_list, the list part that the FD transaction list includes as layoutList. */
public final class LayoutTransactionListBinding implements ViewBinding {
  /**
   * The same view passed to bind. getRoot returns it unchanged.
   */
  private final View rootView;
  public final LinearLayout topLayout;
  public final Button btnAdd;
  public final SwipeRefreshLayout swipeRefresh;
  public final RecyclerView rvTransactions;
  public final ShimmerFrameLayout shimmerLayout;
  public final LinearLayout noDataView;
  public final ProgressBar pageLoader;
  public final ProgressBar loadMoreProgress;

  /**
   * Each lookup searches the whole tree under rootView. An id that is absent leaves its field null
   * instead of failing, so callers see missing views only when they use them.
   */
  private LayoutTransactionListBinding(View rootView) {
    this.rootView = rootView;
    this.topLayout = rootView.findViewById(R.id.topLayout);
    this.btnAdd = rootView.findViewById(R.id.btnAdd);
    this.swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
    this.rvTransactions = rootView.findViewById(R.id.rvTransactions);
    this.shimmerLayout = rootView.findViewById(R.id.shimmerLayout);
    this.noDataView = rootView.findViewById(R.id.noDataView);
    this.pageLoader = rootView.findViewById(R.id.pageLoader);
    this.loadMoreProgress = rootView.findViewById(R.id.loadMoreProgress);
  }

  @Override
  public View getRoot() {
    // Returns the exact view given to bind, not a copy.
    return rootView;
  }

  public static LayoutTransactionListBinding bind(View rootView) {
    // Creates a new wrapper on every call, so binding the same view twice gives two separate
    // objects over the same children.
    return new LayoutTransactionListBinding(rootView);
  }
}
