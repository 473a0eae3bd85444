package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.iw.jksecurities.R;

public final class LoginBinding
  extends InputFormBinding
{
  /**
   * Slots 1 to 7 are filled from these IDs. The size 8 below also counts the root at slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Holds -1L only until the constructor's invalidateAll() call sets it to 1L.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.llLogoText, 2);
    sViewsWithIds.put(R.id.tvText1, 3);
    sViewsWithIds.put(R.id.tvCreateAccLabelMsg, 4);
    sViewsWithIds.put(R.id.linerLogin, 5);
    sViewsWithIds.put(R.id.tietUser, 6);
    sViewsWithIds.put(R.id.tvSubmit, 7);
  }
  
  public LoginBinding(View view, DataBindingComponent bindingComponent)
  {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }
  
  // The views are mapped once and indexed as in sViewsWithIds, the root at 0.
  private LoginBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
  {
    // Arguments follow the superclass's parameter order, not slot order. The user field from slot
    // 6 goes third and slot 3 goes last.
    super(bindingComponent, view, (ImageView)bindings[1], (LinearLayout)bindings[2], (TextInputEditText)bindings[6], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[3]);
    ((RelativeLayout)bindings[0]).setTag(null);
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
