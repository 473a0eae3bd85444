/*
 * Binds the email verification screen by mapping fourteen ids to fixed slots and handing the
 * matching views, cast to the types EmailVerificationBinding expects, to its constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_email_verification. */
public class ActivityEmailVerificationBinding extends EmailVerificationBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array, 1 to 14 in put order, with slot 0 kept for
    // the root, which is why the size passed to mapBindings is 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionLayout, 1);
    sViewsWithIds.put(R.id.btnVerify, 2);
    sViewsWithIds.put(R.id.btn_verify_mail_otp, 3);
    sViewsWithIds.put(R.id.emailVerifyParent, 4);
    sViewsWithIds.put(R.id.iv_bck_mail, 5);
    sViewsWithIds.put(R.id.loadingIndicator, 6);
    sViewsWithIds.put(R.id.loadingView, 7);
    sViewsWithIds.put(R.id.messageText, 8);
    sViewsWithIds.put(R.id.pinEntry, 9);
    sViewsWithIds.put(R.id.progressView, 10);
    sViewsWithIds.put(R.id.resendLoader, 11);
    sViewsWithIds.put(R.id.tv_sms_resend_email, 12);
    sViewsWithIds.put(R.id.submitButton, 13);
    sViewsWithIds.put(R.id.verifyLoader, 14);
  }

  public ActivityEmailVerificationBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityEmailVerificationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots are passed strictly in index order, so bindings[9] must be a PinEntryView and
    // bindings[11] and bindings[14] LoaderViews; a view of another type at those ids throws
    // ClassCastException here.
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], (android.view.View) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ProgressBar) bindings[6], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[8], (lorvabex.utils.PinEntryView) bindings[9], (android.widget.ProgressBar) bindings[10], (lorvabex.utils.LoaderView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.Button) bindings[13], (lorvabex.utils.LoaderView) bindings[14]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
