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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionLayout, 1);
    sViewsWithIds.put(R.id.btnVerifyMailOtp, 2);
    sViewsWithIds.put(R.id.emailVerifyParent, 3);
    sViewsWithIds.put(R.id.ivBackMail, 4);
    sViewsWithIds.put(R.id.loadingIndicator, 5);
    sViewsWithIds.put(R.id.messageText, 6);
    sViewsWithIds.put(R.id.pinEntry, 7);
    sViewsWithIds.put(R.id.progressView, 8);
    sViewsWithIds.put(R.id.resendLoader, 9);
    sViewsWithIds.put(R.id.resendText, 10);
    sViewsWithIds.put(R.id.submitButton, 11);
    sViewsWithIds.put(R.id.verifyButton, 12);
    sViewsWithIds.put(R.id.verifyLoader, 13);
  }

  public ActivityEmailVerificationBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityEmailVerificationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[1], (android.widget.Button) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ProgressBar) bindings[5], (android.widget.TextView) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[7], (android.widget.ProgressBar) bindings[8], (android.widget.ProgressBar) bindings[9], (android.widget.TextView) bindings[10], (android.widget.Button) bindings[11], (android.widget.Button) bindings[12], (android.widget.ProgressBar) bindings[13]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
