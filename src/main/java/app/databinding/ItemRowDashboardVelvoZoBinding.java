/*
 * Holds a scheme row's container, logo image and three text views as final fields that a subclass
 * supplies through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowDashboardVelvoZoBinding extends ViewDataBinding {
  public final android.widget.LinearLayout container;
  public final android.widget.ImageView imgFundLogo;
  public final android.widget.TextView txtCategory;
  public final android.widget.TextView txtReturns;
  public final android.widget.TextView txtSchemeName;

  /**
   * Three TextView parameters sit side by side, so a subclass must keep the category, returns,
   * scheme name order or the fields point at the wrong views.
   */
  protected ItemRowDashboardVelvoZoBinding(Object bindingComponent, View root, android.widget.LinearLayout container, android.widget.ImageView imgFundLogo, android.widget.TextView txtCategory, android.widget.TextView txtReturns, android.widget.TextView txtSchemeName) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.imgFundLogo = imgFundLogo;
    this.txtCategory = txtCategory;
    this.txtReturns = txtReturns;
    this.txtSchemeName = txtSchemeName;
  }
}
