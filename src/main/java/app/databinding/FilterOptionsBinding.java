package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

/**
 * Binds one RecyclerView at slot 1 inside a LinearLayout root at slot 0, hence the 2 passed to mapBindings.
 */
public final class FilterOptionsBinding extends RecyclerListBinding2 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvFilterOptions, 1);
  }

  /**
   * hasPendingBindings reports pending from creation until executeBindings sets this to 0. The 0x1 written by invalidateAll also counts as
   * pending.
   */
  public long mDirtyFlags = -1;

  public FilterOptionsBinding(
      final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FilterOptionsBinding(
      final androidx.databinding.DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    super(
        bindingComponent,
        root,
            (RecyclerView) bindings[1]
    );
    final LinearLayout root1 =
        (LinearLayout) bindings[0];
    root1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
}
