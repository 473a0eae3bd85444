/*
 * Exposes the cancel, close and proceed buttons of the KYC bottom sheet. A subclass supplies the
 * three buttons, and the static inflate methods build the kyc_bottom_sheet layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class KycBottomSheetBinding extends ViewDataBinding {

  public final android.widget.Button cancelButton;
  public final android.widget.Button closeButton;
  public final android.widget.Button proceedButton;

  /**
   * Only stores the buttons. The 0 means no observable local fields are tracked.
   */
  protected KycBottomSheetBinding(Object bindingComponent, View root, android.widget.Button cancelButton, android.widget.Button closeButton, android.widget.Button proceedButton) {
    super(bindingComponent, root, 0);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.proceedButton = proceedButton;
  }

  public static KycBottomSheetBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller decides where the sheet's root goes.
    return inflate(inflater, null, false);
  }

  public static KycBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent set to true adds the root to that parent during
    // inflation.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.kyc_bottom_sheet, parent, attachToParent);
  }
}
