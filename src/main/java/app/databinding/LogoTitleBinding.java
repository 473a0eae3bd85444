package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

public final class LogoTitleBinding
  extends LogoTitleBaseBinding
{
  /**
   * Each view ID maps to its slot in the bindings array. Slot 0 is the root, so the array size
   * passed below is one more than the highest slot.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * All bits stay set until the constructor's invalidateAll() call replaces them with 1L.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv__main_logo, 1);
    sViewsWithIds.put(R.id.tv_top_title, 2);
    sViewsWithIds.put(R.id.tv_top_desc, 3);
  }
  
  public LogoTitleBinding(View view, DataBindingComponent bindingComponent)
  {
    // Size 4 covers the root plus slots 1 to 3; there are no includes, hence null.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }
  
  // The views are mapped once and indexed as in sViewsWithIds, the root at 0.
  private LogoTitleBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, view, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Clears every flag under the same lock that invalidateAll() takes, so hasPendingBindings() then reports clean.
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
