/*
 * Holds the views of layout cas_otp, which a subclass constructor hands in, and exposes several of
 * them under a second name: pinView is the same object as otp, btnSubmit as btnVerifySms, and
 * layoutLoading as loadingLayout. Three more views are looked up by id on the root. The static
 * inflate methods inflate cas_otp, so the binding produced for that layout has to be a subclass of
 * this abstract class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragCasOtpBinding extends ViewDataBinding {

  public final android.widget.Button btnVerifySms;
  public final ImportLoaderBinding loadingLayout;
  public final android.view.View mobileVerifyParent;
  public final com.google.android.material.textfield.TextInputEditText otp;
  public final android.widget.TextView resendOtpText;
  /** The OTP screen's Kotlin class reads the same views as pinView, btnSubmit and layoutLoading. */
  public final com.google.android.material.textfield.TextInputEditText pinView;
  public final android.widget.Button btnSubmit;
  public final ImportLoaderBinding layoutLoading;
  public final android.widget.Button btnContinue;
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvOtpMessage;

  protected FragCasOtpBinding(Object bindingComponent, View root, android.widget.Button btnVerifySms, android.view.View loadingLayout, android.view.View mobileVerifyParent, com.google.android.material.textfield.TextInputEditText otp, android.widget.TextView resendOtpText) {
    super(bindingComponent, root, 0);
    this.btnVerifySms = btnVerifySms;
    // loadingLayout arrives as a plain View and is wrapped here. layoutLoading below then shares
    // that same wrapper, so the view is not bound twice.
    this.loadingLayout = ImportLoaderBinding.bind(loadingLayout);
    this.mobileVerifyParent = mobileVerifyParent;
    this.otp = otp;
    this.resendOtpText = resendOtpText;
    this.pinView = otp;
    this.btnSubmit = btnVerifySms;
    this.layoutLoading = this.loadingLayout;
    // These three views are not constructor parameters; findViewById returns null for any of them
    // that the layout does not contain.
    this.btnContinue = root.findViewById(com.iw.jksecurities.R.id.btnContinue);
    this.ivBack = root.findViewById(com.iw.jksecurities.R.id.ivBack);
    this.tvOtpMessage = root.findViewById(com.iw.jksecurities.R.id.tvOtpMessage);
  }

  public static FragCasOtpBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragCasOtpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.cas_otp, parent, attachToParent);
  }
}
