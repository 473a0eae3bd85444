/*
 * Holds the views of an upload form: clear and upload buttons, a preview image, a file-status
 * icon, a max-size note, a back icon, and a file-name row and text. These eight are passed in by a
 * subclass. progressBar and spinnerCountry are found by id under root after them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseUploadMandateBinding extends ViewDataBinding {
  public final android.widget.ProgressBar progressBar;
  public final android.widget.Spinner spinnerCountry;

  public final lorvabex.utils.customView.CustomButton btnClear;
  public final lorvabex.utils.customView.CustomButton btnUpSign;
  public final android.widget.ImageView imageView;
  public final android.widget.ImageView ivFlleStatus;
  public final lorvabex.utils.customView.CustomTextViewRegular ivMaxPhotoSize;
  public final android.widget.ImageView ivSignBack;
  public final android.widget.RelativeLayout relPdfFileName;
  public final android.widget.TextView tvFileName;

  protected BseUploadMandateBinding(Object bindingComponent, View root, lorvabex.utils.customView.CustomButton btnClear, lorvabex.utils.customView.CustomButton btnUpSign, android.widget.ImageView imageView, android.widget.ImageView ivFlleStatus, lorvabex.utils.customView.CustomTextViewRegular ivMaxPhotoSize, android.widget.ImageView ivSignBack, android.widget.RelativeLayout relPdfFileName, android.widget.TextView tvFileName) {
    // Zero local fields, so nothing observable is tracked for this form.
    super(bindingComponent, root, 0);
    this.btnClear = btnClear;
    this.btnUpSign = btnUpSign;
    this.imageView = imageView;
    this.ivFlleStatus = ivFlleStatus;
    this.ivMaxPhotoSize = ivMaxPhotoSize;
    this.ivSignBack = ivSignBack;
    this.relPdfFileName = relPdfFileName;
    this.tvFileName = tvFileName;
      // findViewById leaves either field null if the layout lacks the id, so callers should check
      // before use.
      this.progressBar = root.findViewById(com.iw.jksecurities.R.id.progressBar);
      this.spinnerCountry = root.findViewById(com.iw.jksecurities.R.id.spinnerCountry);
  }
}
