/*
 * Concrete binding for the cas_otp layout: mapBindings collects five views by ID, and the
 * constructor passes them, cast to their types and in slot order, to FragCasOtpBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/cas_otp. */
public class CasOtpBinding extends FragCasOtpBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnVerifySms, 1);
    sViewsWithIds.put(R.id.loadingLayout, 2);
    sViewsWithIds.put(R.id.mobileVerifyParent, 3);
    sViewsWithIds.put(R.id.otp, 4);
    sViewsWithIds.put(R.id.resendOtpText, 5);
  }

  public CasOtpBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CasOtpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 2 and 3 are both cast to View, so swapping their entries in sViewsWithIds would
    // compile and run but give loadingLayout and mobileVerifyParent each other's views.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[4], (android.widget.TextView) bindings[5]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
