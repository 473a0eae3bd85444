/*
 * Binds a signature upload screen and gives the superclass two buttons, three images, a hint text,
 * a row layout and a file name text. The public constructor maps fourteen slots. The private one
 * casts them in superclass order, tags the root and invalidates. dirtyFlags is the shared state,
 * read and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class SignatureBinding extends BseUploadMandateBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout2, 1);
    sViewsWithIds.put(R.id.iv_sign_back, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDummy1, 4);
    sViewsWithIds.put(R.id.image_view, 5);
    sViewsWithIds.put(R.id.relPdfFileName, 6);
    sViewsWithIds.put(R.id.tvFileName, 7);
    sViewsWithIds.put(R.id.ivFlleStatus, 8);
    sViewsWithIds.put(R.id.ivMaxPhotoSize, 9);
    sViewsWithIds.put(R.id.ll_btn_container, 10);
    sViewsWithIds.put(R.id.btn_clear, 11);
    sViewsWithIds.put(R.id.loader, 12);
    sViewsWithIds.put(R.id.btn_up_sign, 13);
  }

  /**
   * All bits stay set until the constructor's invalidateAll() sets 0x1.
   */
  public long dirtyFlags = -1L;

  public SignatureBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Fourteen slots: thirteen listed ids plus slot 0, which is read as a ConstraintLayout. A new
    // id needs a slot within this count.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private SignatureBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 11 (R.id.btn_clear) is passed first and slot 13 (R.id.btn_up_sign) second.
    super(bindingComponent, root, (lorvabex.utils.customView.CustomButton) bindings[11], (lorvabex.utils.customView.CustomButton) bindings[13], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (lorvabex.utils.customView.CustomTextViewRegular) bindings[9], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Called only after all fields and tags are set, so the binding is complete when invalidateAll() marks it
    // dirty.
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
    // Requested only after the lock is released.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Leaves no pending work, so hasPendingBindings() is false until the next invalidateAll().
      this.dirtyFlags = 0;
    }
  }
}
