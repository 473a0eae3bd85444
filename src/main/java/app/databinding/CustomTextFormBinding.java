/*
 * Concrete binding for a form layout. The public constructor has mapBindings collect the root and
 * seven id-tagged views into an eight-slot array. The private constructor passes four of those
 * views to the superclass, clears the root's tag and stores itself on the root. It binds no
 * variables, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Seven ids map to slots 1 to 7, and slot 0 is the ConstraintLayout root, which gives the 8 passed
 * to mapBindings.
 */
public final class CustomTextFormBinding extends SchemeAdapterHost {

  /**
   * Maps each view id to its slot in the array that mapBindings fills, filled once in the static
   * block below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView43, 1);
    sViewsWithIds.put(R.id.customTextViewBold, 2);
    sViewsWithIds.put(R.id.imageView44, 3);
    sViewsWithIds.put(R.id.textView75, 4);
    sViewsWithIds.put(R.id.customEditText, 5);
    sViewsWithIds.put(R.id.textView76, 6);
    sViewsWithIds.put(R.id.textView77, 7);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll call replaces it with 0x1
   * before the object is used.
   */
  public long mDirtyFlags = -1;

  public CustomTextFormBinding(
      final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CustomTextFormBinding(
      final androidx.databinding.DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // The superclass takes views in its own parameter order, not in slot order: 5, 1, 4, 6.
    super(
        bindingComponent,
        root,
            (CustomTextViewRegular) bindings[5],
            (ImageView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[6]
    );
    final ConstraintLayout root1 =
        (ConstraintLayout) bindings[0];
    // The root layout's tag is cleared, and the binding is then stored on root under
    // R.id.dataBinding, where DataBindingUtil.getBinding looks for it.
    root1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // A new binding starts out pending and with a rebind scheduled.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With nothing to apply, executing only clears the flags under the same lock the other two
    // methods use.
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Any nonzero value makes hasPendingBindings report pending changes until executeBindings sets it back to 0.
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
