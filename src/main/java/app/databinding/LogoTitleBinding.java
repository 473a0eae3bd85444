package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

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
   * All bits stay set until the constructor's J() call replaces them with 1L.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv__main_logo, 1);
    sViewsWithIds.put(R.id.tv_top_title, 2);
    sViewsWithIds.put(R.id.tv_top_desc, 3);
  }
  
  public LogoTitleBinding(View view, b_2 bindingComponent)
  {
    // Size 4 covers the root plus slots 1 to 3; there are no includes, hence null.
    this(view, bindingComponent, ViewDataBinding.L(bindingComponent, view, 4, null, sViewsWithIds));
  }
  
  // The views are mapped once and indexed as in sViewsWithIds, the root at 0.
  private LogoTitleBinding(View view, b_2 bindingComponent, Object[] bindings)
  {
    super(bindingComponent, view, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    J();
  }
  
  /**
   * Clears every flag under the same lock that J() takes, so H() then reports clean.
   */
  @Override
  public final void E()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean H()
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
  public final void J()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    M();
  }
}
