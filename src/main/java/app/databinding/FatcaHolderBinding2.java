/*
 * Binds a card layout's four ID-bearing views to the fields of CardItemBinding, using a fixed
 * table from view ID to slot. It declares no bound variables. Its dirty flag therefore only moves
 * between 1 after invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

public final class FatcaHolderBinding2
  extends CardItemBinding
{
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1L, with all bits set, until the constructor's invalidateAll() call replaces it
   * with 1L.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clFatcaHolder3, 1);
    sViewsWithIds.put(R.id.tv_fatca_holder_name_3, 2);
    sViewsWithIds.put(R.id.imageView433, 3);
    sViewsWithIds.put(R.id.tv_pan_holders_3, 4);
  }
  
  public FatcaHolderBinding2(View view, DataBindingComponent bindingComponent)
  {
    // Five slots: the root at 0 plus the four IDs in the table. There are no included layouts, so
    // the include argument is null.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  
  // The views are mapped once and indexed as in sViewsWithIds, the root card at 0.
  private FatcaHolderBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, view, (ConstraintLayout)bindings[1], (CardView)bindings[0], (ImageView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
    // Clears the root card's plain tag, while the binding itself is stored on the root under the
    // separate R.id.dataBinding key.
    this.cardView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // With no bound variables, executing only resets the flag, so hasPendingBindings() reports
      // false until the next invalidateAll().
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  // Marks everything dirty, then schedules a rebind.
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // Called after the lock is released, so the monitor is not held while the rebind is scheduled.
    requestRebind();
  }
}
