/*
 * Holds the views of an email verification screen as final fields filled from constructor
 * arguments, so a subclass or generated binding does the view lookup and this class does none. It
 * registers no observable fields, passing a local field count of 0. Any argument given as null
 * stays null for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmailVerificationBinding extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView actionLayout;
  public final android.widget.Button btnVerify;
  public final android.widget.Button btnVerifyMailOtp;
  public final android.view.View emailVerifyParent;
  public final android.widget.ImageView ivBackMail;
  public final android.widget.ProgressBar loadingIndicator;
  public final android.widget.ProgressBar loadingView;
  public final android.widget.TextView messageText;
  /**
   * pinEntry, resendLoader and verifyLoader use the app's own widget types from lorvabex.utils, so
   * the views passed for them must be of those classes.
   */
  public final lorvabex.utils.PinEntryView pinEntry;
  public final android.widget.ProgressBar progressView;
  public final lorvabex.utils.LoaderView resendLoader;
  public final android.widget.TextView resendText;
  public final android.widget.Button submitButton;
  public final lorvabex.utils.LoaderView verifyLoader;

  protected EmailVerificationBinding(Object bindingComponent, View root, android.widget.AutoCompleteTextView actionLayout, android.widget.Button btnVerify, android.widget.Button btnVerifyMailOtp, android.view.View emailVerifyParent, android.widget.ImageView ivBackMail, android.widget.ProgressBar loadingIndicator, android.widget.ProgressBar loadingView, android.widget.TextView messageText, lorvabex.utils.PinEntryView pinEntry, android.widget.ProgressBar progressView, lorvabex.utils.LoaderView resendLoader, android.widget.TextView resendText, android.widget.Button submitButton, lorvabex.utils.LoaderView verifyLoader) {
    // A count of 0 tells ViewDataBinding there are no observable local fields to track for this
    // layout.
    super(bindingComponent, root, 0);
    this.actionLayout = actionLayout;
    this.btnVerify = btnVerify;
    this.btnVerifyMailOtp = btnVerifyMailOtp;
    this.emailVerifyParent = emailVerifyParent;
    this.ivBackMail = ivBackMail;
    this.loadingIndicator = loadingIndicator;
    this.loadingView = loadingView;
    this.messageText = messageText;
    this.pinEntry = pinEntry;
    this.progressView = progressView;
    this.resendLoader = resendLoader;
    this.resendText = resendText;
    this.submitButton = submitButton;
    this.verifyLoader = verifyLoader;
  }
}
