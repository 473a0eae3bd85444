/*
 * Finds the verify button, a progress view and the SMS resend text under the root by id at
 * construction, leaving a field null when the layout has no such id. The subclass decides how many
 * local fields the binding observes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MobileVerificationBinding extends ViewDataBinding {
  public final android.widget.Button btnVerify;
  public final android.widget.ProgressBar progressView;
  public final android.widget.TextView tvSmsResend;

  protected MobileVerificationBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.btnVerify = root.findViewById(com.iw.jksecurities.R.id.btnVerify);
    this.progressView = root.findViewById(com.iw.jksecurities.R.id.progressView);
    this.tvSmsResend = root.findViewById(com.iw.jksecurities.R.id.tv_sms_resend);
  }
}
