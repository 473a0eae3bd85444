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
    sViewsWithIds.put(R.id.ivSignBack, 4);
    sViewsWithIds.put(R.id.ivSignature, 5);
    sViewsWithIds.put(R.id.ivSignaturePreview, 6);
    sViewsWithIds.put(R.id.layoutActions, 7);
    sViewsWithIds.put(R.id.signaturePad, 8);
    sViewsWithIds.put(R.id.signatureView, 9);
  }

  public ActivitySignatureBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivitySignatureBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.view.View) bindings[8], (android.widget.LinearLayout) bindings[9]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
