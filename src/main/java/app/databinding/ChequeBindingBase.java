/*
 * Abstract binding base that stores seven view references handed in by a subclass and performs no
 * lookups of its own. The 0 passed to the superclass means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChequeBindingBase extends ViewDataBinding {
  public final lorvabex.utils.customView.CustomButton btnSaveCheque;
  public final lorvabex.utils.customView.CustomButton btnUploadCheque;
  public final android.widget.ImageView chequeImage;
  public final android.widget.LinearLayout imageLayout;
  public final android.widget.ImageView ivChequeBack;
  public final android.widget.ImageView ivChequePreview;
  public final android.widget.TextView tvTitle;

  /**
   * Arguments are positional and types repeat: two CustomButtons, then later three ImageViews in a
   * row. A caller that reorders same-typed arguments binds the wrong view, with no compile error.
   */
  protected ChequeBindingBase(Object bindingComponent, View root, lorvabex.utils.customView.CustomButton btnSaveCheque, lorvabex.utils.customView.CustomButton btnUploadCheque, android.widget.ImageView chequeImage, android.widget.LinearLayout imageLayout, android.widget.ImageView ivChequeBack, android.widget.ImageView ivChequePreview, android.widget.TextView tvTitle) {
    super(bindingComponent, root, 0);
    this.btnSaveCheque = btnSaveCheque;
    this.btnUploadCheque = btnUploadCheque;
    this.chequeImage = chequeImage;
    this.imageLayout = imageLayout;
    this.ivChequeBack = ivChequeBack;
    this.ivChequePreview = ivChequePreview;
    this.tvTitle = tvTitle;
  }
}
