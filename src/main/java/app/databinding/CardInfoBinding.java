package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class CardInfoBinding extends SimpleItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The highest slot, 3, is one below the 4 passed in the public constructor. Slot 0 is cast to
    // CardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_fatca_holder_name, 1);
    sViewsWithIds.put(R.id.imageView43, 2);
    sViewsWithIds.put(R.id.tv_pan_holders, 3);
  }

  /**
   * Every bit is set at first. The invalidateAll() call in the constructor then leaves only 0x1.
   */
  public long dirtyFlags = -1L;

  public CardInfoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CardInfoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order is not slot order: imageView43 (slot 2) comes before tv_fatca_holder_name
    // (slot 1).
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);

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
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
