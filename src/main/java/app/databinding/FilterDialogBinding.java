/*
 * Binding for a filter dialog layout. mapBindings collects a LinearLayout root and thirteen
 * id-tagged views into a fourteen-slot array. The private constructor passes ten of them up to
 * FilterBaseBinding in that class's parameter order, not slot order. The layout has no variables,
 * so the dirty flag, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

public final class FilterDialogBinding extends FilterBaseBinding {

  /**
   * Maps thirteen ids to slots 1 to 13, and slot 0 is the root, which makes the 14 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tolbar_layout, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.tvFilterTitle, 3);
    sViewsWithIds.put(R.id.tiUserType, 4);
    sViewsWithIds.put(R.id.atUserType, 5);
    sViewsWithIds.put(R.id.tiSearch, 6);
    sViewsWithIds.put(R.id.atClients, 7);
    sViewsWithIds.put(R.id.filterTitle, 8);
    sViewsWithIds.put(R.id.linerCustomDuration, 9);
    sViewsWithIds.put(R.id.tvSTart, 10);
    sViewsWithIds.put(R.id.tvEnd, 11);
    sViewsWithIds.put(R.id.btReset, 12);
    sViewsWithIds.put(R.id.btApply, 13);
  }

  /**
   * Starts at -1, with every bit set. invalidateAll replaces it with 0x1 before the constructor returns.
   */
  public long mDirtyFlags = -1;

  public FilterDialogBinding(
      final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FilterDialogBinding(
      final androidx.databinding.DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // Each cast must match the view type in the layout, or the constructor throws
    // ClassCastException here.
    super(
        bindingComponent,
        root,
            (AutoCompleteTextView) bindings[7],
            (AutoCompleteTextView) bindings[5],
            (TextView) bindings[13],
            (TextView) bindings[12],
            (ImageView) bindings[2],
            (TextInputLayout) bindings[6],
            (TextInputLayout) bindings[4],
            (TextView) bindings[11],
            (TextView) bindings[3],
            (TextView) bindings[10]
    );
    final LinearLayout mboundView0 =
        (LinearLayout) bindings[0];
    // The root's tag is cleared, and the binding itself is then stored on root under
    // R.id.dataBinding.
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so requestRebind runs only once the fields and the dataBinding tag are in place.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With no variables to apply, executing only clears the flags that invalidateAll set.
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // The flag is set before requestRebind runs, so a check made before the rebind happens
        // already reports pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Any set bit counts as pending. The read takes the same lock that executeBindings and invalidateAll write under.
   */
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
