/*
 * Concrete binding for a layout with an animation, two texts and a button. mapBindings gathers the
 * RelativeLayout root and four id-tagged views into a five-slot array. All five go to
 * LottieAnimationBinding, and the root is passed as the container. With no variables to bind, the
 * dirty flag, set by invalidateAll and cleared by executeBindings, is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.iw.jksecurities.R;

public final class LottieDoneBinding extends LottieAnimationBinding {

  /**
   * Slots 1 to 4 hold the id-tagged views, and slot 0 is the root, which makes the 5 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottie, 1);
    sViewsWithIds.put(R.id.textViewHeading, 2);
    sViewsWithIds.put(R.id.textViewDesc, 3);
    sViewsWithIds.put(R.id.btDone, 4);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1;

  public LottieDoneBinding(
      final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LottieDoneBinding(
      final androidx.databinding.DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    super(
        bindingComponent,
        root,
            (TextView) bindings[4],
            (LottieAnimationView) bindings[1],
            (RelativeLayout) bindings[0],
            (TextView) bindings[3],
            (TextView) bindings[2]
    );
    // container is the root at slot 0, so this clears the root layout's tag before the binding is
    // stored on root.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Executing only clears the flags under the lock, which turns hasPendingBindings false.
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
