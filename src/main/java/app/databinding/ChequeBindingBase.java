package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChequeBindingBase extends ViewDataBinding {
  public final android.widget.ImageView backIcon;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.ImageView previewImage;
  public final android.widget.LinearLayout previewLayout;
  public final android.widget.Button submitButton;
  public final android.widget.TextView titleText;
  public final android.widget.Button uploadButton;

  public final lorvabex.utils.customView.CustomButton btnSaveCheque;
  public final lorvabex.utils.customView.CustomButton btnUploadCheque;
  public final android.widget.ImageView chequeImage;
  public final android.widget.LinearLayout imageLayout;
  public final android.widget.ImageView ivChequeBack;
  public final android.widget.ImageView ivChequePreview;
  public final android.widget.TextView tvTitle;

  protected ChequeBindingBase(Object bindingComponent, View root, lorvabex.utils.customView.CustomButton btnSaveCheque, lorvabex.utils.customView.CustomButton btnUploadCheque, android.widget.ImageView chequeImage, android.widget.LinearLayout imageLayout, android.widget.ImageView ivChequeBack, android.widget.ImageView ivChequePreview, android.widget.TextView tvTitle) {
    super(0, root, bindingComponent);
    this.btnSaveCheque = btnSaveCheque;
    this.btnUploadCheque = btnUploadCheque;
    this.chequeImage = chequeImage;
    this.imageLayout = imageLayout;
    this.ivChequeBack = ivChequeBack;
    this.ivChequePreview = ivChequePreview;
    this.tvTitle = tvTitle;
      this.backIcon = root.findViewById(com.iw.jksecurities.R.id.backIcon);
    this.contentLayout = root.findViewById(com.iw.jksecurities.R.id.contentLayout);
    this.previewImage = root.findViewById(com.iw.jksecurities.R.id.previewImage);
    this.previewLayout = root.findViewById(com.iw.jksecurities.R.id.previewLayout);
    this.submitButton = root.findViewById(com.iw.jksecurities.R.id.submitButton);
    this.titleText = root.findViewById(com.iw.jksecurities.R.id.titleText);
    this.uploadButton = root.findViewById(com.iw.jksecurities.R.id.uploadButton);
}
}
