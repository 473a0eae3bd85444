/*
 * Holds the ten views of a signature screen. Every field is set straight from a constructor
 * argument, which a concrete subclass supplies from its mapped view slots. Nothing is looked up
 * here, so a field is null only if the subclass passes null. The binding observes no data fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SignatureBinding4 extends ViewDataBinding {
  public final android.widget.Button btnClear;
  public final android.widget.Button btnPick;
  public final android.widget.Button btnSubmit;
  public final android.widget.ImageView ivGallerySign;
  public final android.widget.ImageView ivSignBack;
  public final android.widget.ImageView ivSignature;
  public final android.widget.ImageView ivSignaturePreview;
  public final android.widget.LinearLayout layoutActions;
  /**
   * The SignatureView type sits on signaturePad; signatureView below is a plain LinearLayout.
   */
  public final lorvabex.utils.signature.SignatureView signaturePad;
  public final android.widget.LinearLayout signatureView;

  protected SignatureBinding4(Object bindingComponent, View root, android.widget.Button btnClear, android.widget.Button btnPick, android.widget.Button btnSubmit, android.widget.ImageView ivGallerySign, android.widget.ImageView ivSignBack, android.widget.ImageView ivSignature, android.widget.ImageView ivSignaturePreview, android.widget.LinearLayout layoutActions, lorvabex.utils.signature.SignatureView signaturePad, android.widget.LinearLayout signatureView) {
    super(bindingComponent, root, 0);
    this.btnClear = btnClear;
    this.btnPick = btnPick;
    this.btnSubmit = btnSubmit;
    this.ivGallerySign = ivGallerySign;
    this.ivSignBack = ivSignBack;
    this.ivSignature = ivSignature;
    this.ivSignaturePreview = ivSignaturePreview;
    this.layoutActions = layoutActions;
    this.signaturePad = signaturePad;
    this.signatureView = signatureView;
  }
}
