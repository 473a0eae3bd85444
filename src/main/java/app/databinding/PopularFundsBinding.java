/*
 * Binds a section whose root is a LinearLayout. mapBindings fills a six-slot array from the view
 * tree; the root, the RecyclerView and two TextViews go to the TotalsListBinding constructor, and
 * the two RelativeLayouts are cast into locals. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it, each under the
 * instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

public final class PopularFundsBinding extends TotalsListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 sets every bit. The invalidateAll call in the constructor resets it to 1.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.clPopularFund, 1);
    sViewsWithIds.put(R.id.relTitle, 2);
    sViewsWithIds.put(R.id.tvPopularFundTitle, 3);
    sViewsWithIds.put(R.id.tvPopularFundAll, 4);
    sViewsWithIds.put(R.id.rv_popular_funds, 5);
  }

  public PopularFundsBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private PopularFundsBinding(View view, DataBindingComponent bindingComponent, Object[] bindingArr) {
    // Arguments are picked by slot, not in slot order: bindingArr[4], tvPopularFundAll, is passed
    // before bindingArr[3], tvPopularFundTitle, and since both are TextViews a swap would still
    // compile.
    super(bindingComponent, view, (LinearLayout) bindingArr[0], (RecyclerView) bindingArr[5], (TextView) bindingArr[4], (TextView) bindingArr[3]);
    // views that the base binding keeps no field for
    RelativeLayout popularFundLayout = (RelativeLayout) bindingArr[1];
    RelativeLayout titleLayout = (RelativeLayout) bindingArr[2];
    container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
