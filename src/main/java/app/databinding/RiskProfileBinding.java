/*
 * Binds a risk profile screen and passes a button, two images, three text views and a plain view
 * to the superclass. Construction maps the tree into nine slots, tags the root, then marks the
 * binding dirty so a first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class RiskProfileBinding extends RiskBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back_risk, 1);
    sViewsWithIds.put(R.id.tv_toolbar_top_scheme, 2);
    sViewsWithIds.put(R.id.tv_client_name, 3);
    sViewsWithIds.put(R.id.view7, 4);
    sViewsWithIds.put(R.id.textView72, 5);
    sViewsWithIds.put(R.id.imageView38, 6);
    sViewsWithIds.put(R.id.tvValidUpto, 7);
    sViewsWithIds.put(R.id.btn_asses_again, 8);
  }

  /**
   * Starts with all bits set. invalidateAll() in the constructor lowers it to 0x1, and
   * executeBindings() brings it to 0.
   */
  public long dirtyFlags = -1L;

  public RiskProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Nine slots: the eight listed ids plus slot 0, which is read as a CoordinatorLayout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private RiskProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 8 (R.id.btn_asses_again) is passed first and slot 4 (R.id.view7) last, cast only to
    // View.
    super(bindingComponent, root, (android.widget.Button) bindings[8], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.view.View) bindings[4]);
    ((CoordinatorLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Returns true while any binding is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  // Marks every binding dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Runs outside the lock, so this monitor is free while the rebind is requested.
    requestRebind();
  }

  /**
   * Clears every bit under the same lock as hasPendingBindings(), so hasPendingBindings() returns false until the next invalidateAll().
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
