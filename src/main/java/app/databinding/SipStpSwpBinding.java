/*
 * Binds a layout of six indexed views with no includes: a root LinearLayout in slot 0, and five
 * ids mapped to slots 1 to 5. The pager (slot 5) and the three text views (slots 2 to 4) go to the
 * base constructor. With no expressions to evaluate, a binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.CustomViewPager;

public final class SipStpSwpBinding extends ViewPagerFooterBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSipStpSwp, 1);
    sViewsWithIds.put(R.id.tvSip, 2);
    sViewsWithIds.put(R.id.tvStp, 3);
    sViewsWithIds.put(R.id.tvSwp, 4);
    sViewsWithIds.put(R.id.pager, 5);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings() stays true until executeBindings() zeroes it.
   */
  public long mDirtyFlags = -1;

  public SipStpSwpBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the base constructor.
  private SipStpSwpBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slots 2, 3 and 4 are tvSip, tvStp and tvSwp in that order; the base constructor receives
    // them after the pager.
    super(bindingComponent, root, (CustomViewPager) bindings[5],
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value reports pending work; 1 replaces the initial -1.
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
