/*
 * Holds the views of a signature screen for data binding. Six fields come from the constructor,
 * which a concrete subclass fills from its mapped view slots. The other ten are looked up by id in
 * the root view while the constructor runs, so each of those is null when the inflated layout has
 * no view with that id. The binding watches no observable data fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SignatureBinding2 extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView actionButton;
  public final android.widget.Button closeButton;
  public final com.facebook.shimmer.ShimmerFrameLayout loadingView;
  public final android.widget.ImageView mandateImage;
  public final android.view.View relMain;
  public final androidx.recyclerview.widget.RecyclerView resultsList;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
  public final android.widget.Button submitButton;

  public final lorvabex.utils.customView.CustomButton btnClear;
  public final lorvabex.utils.customView.CustomButton btnUpSign;
  public final android.widget.ImageView imageView;
  public final lorvabex.utils.customView.CustomTextViewRegular ivMaxPhotoSize;
  public final android.widget.ImageView ivSignBack;
  public final lorvabex.utils.signature.SignatureView signatureView;

  protected SignatureBinding2(Object bindingComponent, View root, lorvabex.utils.customView.CustomButton btnClear, lorvabex.utils.customView.CustomButton btnUpSign, android.widget.ImageView imageView, lorvabex.utils.customView.CustomTextViewRegular ivMaxPhotoSize, android.widget.ImageView ivSignBack, lorvabex.utils.signature.SignatureView signatureView) {
    // The 0 tells ViewDataBinding that this binding observes no data fields, so only an explicit
    // invalidation schedules a rebind.
    super(bindingComponent, root, 0);
    this.btnClear = btnClear;
    this.btnUpSign = btnUpSign;
    this.imageView = imageView;
    this.ivMaxPhotoSize = ivMaxPhotoSize;
    this.ivSignBack = ivSignBack;
    this.signatureView = signatureView;
      // These lookups run after super(...) and the assignments above, against whatever tree root
      // holds at construction. Views added to the tree later are not picked up, and an absent id
      // leaves its field null for the binding's lifetime.
      this.actionButton = root.findViewById(com.iw.jksecurities.R.id.actionButton);
      this.closeButton = root.findViewById(com.iw.jksecurities.R.id.closeButton);
      this.loadingView = root.findViewById(com.iw.jksecurities.R.id.loadingView);
      this.mandateImage = root.findViewById(com.iw.jksecurities.R.id.mandateImage);
      this.relMain = root.findViewById(com.iw.jksecurities.R.id.relMain);
      this.resultsList = root.findViewById(com.iw.jksecurities.R.id.resultsList);
      this.shimmerContainer = root.findViewById(com.iw.jksecurities.R.id.shimmerContainer);
      this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
      this.shimmerViewContainer = root.findViewById(com.iw.jksecurities.R.id.shimmerViewContainer);
      this.submitButton = root.findViewById(com.iw.jksecurities.R.id.submitButton);
  }
}
