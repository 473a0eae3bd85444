package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class ProfileSearchBinding
  extends SearchHeaderBinding
{
  /**
   * Slots 1 to 5 come from these IDs, with the root at 0, hence 6 in the constructor below.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Holds -1L only until the constructor's invalidateAll() call sets it to 1L.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back_inv_profile_bse, 1);
    sViewsWithIds.put(R.id.tvToolbarTitle, 2);
    sViewsWithIds.put(R.id.etSearchView, 3);
    sViewsWithIds.put(R.id.iv_search_bse_profile, 4);
    sViewsWithIds.put(R.id.tv_add_profile, 5);
  }
  
  public ProfileSearchBinding(View view, DataBindingComponent bindingComponent)
  {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }
  
  // The views are mapped once and indexed as in sViewsWithIds, the root at 0.
  private ProfileSearchBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
  {
    // Arguments follow the superclass's order: the search view (slot 3), back icon (1), search
    // icon (4), add-profile text (5), then the title (2).
    super(bindingComponent, view, (SearchView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[4], (TextView)bindings[5], (CustomTextViewBold)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Clears all flags under the lock that invalidateAll() also takes.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  /**
   * Any set bit means dirty; 0 is the only clean value.
   */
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
    requestRebind();
  }
}
