/*
 * Binds the activity_signature layout: ten ids map to slots 1 to 10, and mapBindings fills an
 * eleven-slot array. The private constructor casts the views and passes them, in slot order, to
 * SignatureBinding4, then tags the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_signature. */
public class ActivitySignatureBinding extends SignatureBinding4 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClear, 1);
    sViewsWithIds.put(R.id.btnPick, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
    sViewsWithIds.put(R.id.ivGallerySign, 4);
    sViewsWithIds.put(R.id.ivSignBack, 5);
    sViewsWithIds.put(R.id.ivSignature, 6);
    sViewsWithIds.put(R.id.ivSignaturePreview, 7);
    sViewsWithIds.put(R.id.layoutActions, 8);
    sViewsWithIds.put(R.id.signaturePad, 9);
    sViewsWithIds.put(R.id.signatureView, 10);
  }

  public ActivitySignatureBinding(View root, DataBindingComponent bindingComponent) {
    // 11 is the highest slot, 10, plus one.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivitySignatureBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The argument order must match the slot order: slot 9 must hold the SignatureView from
    // lorvabex.utils.signature, and slots 8 and 10 must hold LinearLayouts, or the cast throws.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[8], (lorvabex.utils.signature.SignatureView) bindings[9], (android.widget.LinearLayout) bindings[10]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
