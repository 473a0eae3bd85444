package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SignatureBinding2 extends ViewDataBinding {
  public final lorvabex.utils.customView.CustomButton btnClear;
  public final lorvabex.utils.customView.CustomButton btnUpSign;
  public final android.widget.ImageView imageView;
  public final lorvabex.utils.customView.CustomTextViewRegular ivMaxPhotoSize;
  public final android.widget.ImageView ivSignBack;
  public final lorvabex.utils.signature.SignatureView signatureView;

  protected SignatureBinding2(Object bindingComponent, View root, lorvabex.utils.customView.CustomButton btnClear, lorvabex.utils.customView.CustomButton btnUpSign, android.widget.ImageView imageView, lorvabex.utils.customView.CustomTextViewRegular ivMaxPhotoSize, android.widget.ImageView ivSignBack, lorvabex.utils.signature.SignatureView signatureView) {
    super(0, root, bindingComponent);
    this.btnClear = btnClear;
    this.btnUpSign = btnUpSign;
    this.imageView = imageView;
    this.ivMaxPhotoSize = ivMaxPhotoSize;
    this.ivSignBack = ivSignBack;
    this.signatureView = signatureView;
  }
}
