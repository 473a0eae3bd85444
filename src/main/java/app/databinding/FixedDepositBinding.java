/*
 * Holds name, value, gain and CAGR text views plus an entity spinner and its input layout, all
 * passed in by the caller. The static methods inflate layout_fd_fh_adapter through
 * DataBindingUtil, which builds the binding registered for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FixedDepositBinding extends ViewDataBinding {

  public final android.widget.TextView cagrView;
  public final android.widget.TextView currentValueView;
  public final android.widget.TextView gainView;
  public final android.widget.TextView nameView;
  public final android.widget.TextView purchaseValueView;
  public final android.widget.Spinner spEntity;
  public final com.google.android.material.textfield.TextInputLayout tilEntity;

  protected FixedDepositBinding(Object bindingComponent, View root, android.widget.TextView cagrView, android.widget.TextView currentValueView, android.widget.TextView gainView, android.widget.TextView nameView, android.widget.TextView purchaseValueView, android.widget.Spinner spEntity, com.google.android.material.textfield.TextInputLayout tilEntity) {
    super(bindingComponent, root, 0);
    this.cagrView = cagrView;
    this.currentValueView = currentValueView;
    this.gainView = gainView;
    this.nameView = nameView;
    this.purchaseValueView = purchaseValueView;
    this.spEntity = spEntity;
    this.tilEntity = tilEntity;
  }

  public static FixedDepositBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not applied until
    // the view is added to a parent.
    return inflate(inflater, null, false);
  }

  public static FixedDepositBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate is generic, so the binding generated for layout_fd_fh_adapter must
    // be a FixedDepositBinding or the return throws ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.layout_fd_fh_adapter, parent, attachToParent);
  }
}
