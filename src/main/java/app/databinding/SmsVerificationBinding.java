/*
 * Binds a screen with a RelativeLayout root, a PinEntryView, a button, two loading indicators and
 * several text and image views. mapBindings fills a 13-slot array; eight views, including the root
 * in slot 0, go to the PinEntryBinding constructor, and five more are cast into locals. A dirty
 * flag guarded by the instance's monitor tracks pending bindings: the constructor's invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class SmsVerificationBinding extends PinEntryBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Guarded by this instance's monitor; -1 sets every bit, but invalidateAll in the constructor
   * reduces it to 1 before the binding is handed out.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.imageView3, 1);
    sViewsWithIds.put(R.id.imageView5, 2);
    sViewsWithIds.put(R.id.tv_header_sms, 3);
    sViewsWithIds.put(R.id.tvSmsDescription, 4);
    sViewsWithIds.put(R.id.ll_pin_view, 5);
    sViewsWithIds.put(R.id.editTextCode, 6);
    sViewsWithIds.put(R.id.cl_resend, 7);
    sViewsWithIds.put(R.id.tv_sms_label, 8);
    sViewsWithIds.put(R.id.tv_sms_resend, 9);
    sViewsWithIds.put(R.id.pb_resend_sms, 10);
    sViewsWithIds.put(R.id.btn_verify_sms, 11);
    sViewsWithIds.put(R.id.pb_mobile, 12);
  }

  public SmsVerificationBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
  }

  private SmsVerificationBinding(View view, DataBindingComponent bindingComponent, Object[] bindingArr) {
    // Slots 12 (pb_mobile) and 10 (pb_resend_sms) are both AVLoadingIndicatorViews, and slots 4
    // and 9 are both TextViews, so each pair must stay in this order to reach the right base
    // parameters.
    super(bindingComponent, view, (Button) bindingArr[11], (PinEntryView) bindingArr[6], (ImageView) bindingArr[1], (RelativeLayout) bindingArr[0], (AVLoadingIndicatorView) bindingArr[12], (AVLoadingIndicatorView) bindingArr[10], (TextView) bindingArr[4], (TextView) bindingArr[9]);
    // views that the base binding keeps no field for
    ConstraintLayout resendLayout = (ConstraintLayout) bindingArr[7];
    ImageView headerImage = (ImageView) bindingArr[2];
    LinearLayout pinViewLayout = (LinearLayout) bindingArr[5];
    TextView headerText = (TextView) bindingArr[3];
    TextView smsLabel = (TextView) bindingArr[8];
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
