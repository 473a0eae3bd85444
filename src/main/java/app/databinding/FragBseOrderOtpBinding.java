/*
 * Binds layout frag_bse_order_otp, which includes cas_import_loading. A sixteen-slot array from
 * mapBindings holds the root in slot 0, the included layout's binding in slot 2, and fourteen
 * id-mapped views in slots 1 and 3–15. Each slot is cast to its widget type and passed in slot
 * order to the PinEntryBinding2 constructor. After that, the included binding is linked to this
 * one and the root is tagged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_bse_order_otp. */
public class FragBseOrderOtpBinding extends PinEntryBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Slot 2 receives the binding object for the included layout, which the constructor casts to
    // LottieAnimationBinding.
    sIncludes.setIncludes(0, new int[] {2}, new int[] {R.layout.cas_import_loading}, new String[] {"cas_import_loading"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSubmit, 1);
    sViewsWithIds.put(R.id.pinEntryView, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.linearLayout, 5);
    sViewsWithIds.put(R.id.relativeLayout, 6);
    sViewsWithIds.put(R.id.titleText, 7);
    sViewsWithIds.put(R.id.subtitleText, 8);
    sViewsWithIds.put(R.id.messageText, 9);
    sViewsWithIds.put(R.id.errorText, 10);
    sViewsWithIds.put(R.id.hintText, 11);
    sViewsWithIds.put(R.id.footerText, 12);
    sViewsWithIds.put(R.id.timerText, 13);
    sViewsWithIds.put(R.id.counterText, 14);
    sViewsWithIds.put(R.id.divider, 15);
  }

  public FragBseOrderOtpBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragBseOrderOtpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts must line up with PinEntryBinding2's parameters. A view whose class differs from
    // its cast, such as a non-Button under btnSubmit, throws ClassCastException, and a missing id
    // passes null.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (app.databinding.LottieAnimationBinding) bindings[2], (lorvabex.utils.PinEntryView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.view.View) bindings[15]);
    if (bindings[2] != null) {
      ((ViewDataBinding) bindings[2]).mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
