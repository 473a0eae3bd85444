/*
 * Binds the payment status layout. It holds two buttons, a Lottie animation view and four text
 * views. The public constructor fills an eight-slot array through mapBindings. The private
 * constructor casts slots 1 to 7 into the fields, tags the root and forces a full bind. The static
 * inflate methods create layout_new_payment_status through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/layout_new_payment_status. */
public class LayoutNewPaymentStatusBinding extends ViewDataBinding {

  public final android.widget.Button btnClose;
  public final android.widget.Button btnOkay;
  public final com.airbnb.lottie.LottieAnimationView lottie;
  public final android.widget.TextView tvMessage;
  public final android.widget.TextView tvMessageDescription;
  public final android.widget.TextView tvMessageTitle;
  public final android.widget.TextView tvTitle;
  /**
   * Slots 1 to 7 follow the order the fields are assigned in the constructor below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnOkay, 2);
    sViewsWithIds.put(R.id.lottie, 3);
    sViewsWithIds.put(R.id.tvMessage, 4);
    sViewsWithIds.put(R.id.tvMessageDescription, 5);
    sViewsWithIds.put(R.id.tvMessageTitle, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  public LayoutNewPaymentStatusBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots: the root plus the seven mapped views.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutNewPaymentStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnClose = (android.widget.Button) bindings[1];
    this.btnOkay = (android.widget.Button) bindings[2];
    // Slot 3 must hold a LottieAnimationView, or the cast throws.
    this.lottie = (com.airbnb.lottie.LottieAnimationView) bindings[3];
    this.tvMessage = (android.widget.TextView) bindings[4];
    this.tvMessageDescription = (android.widget.TextView) bindings[5];
    this.tvMessageTitle = (android.widget.TextView) bindings[6];
    this.tvTitle = (android.widget.TextView) bindings[7];
    // Lets the library return this binding for the root view.
    root.setTag(R.id.dataBinding, this);
    // Makes the first pending-bindings pass rebind everything.
    invalidateAll();
  }

  public static LayoutNewPaymentStatusBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static LayoutNewPaymentStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, the new root is added to the given parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.layout_new_payment_status, parent, attachToParent);
  }
}
