/*
 * Holds a popular-fund item's container, logo, return text and scheme name, all handed in by a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopularFundAdapterBinding extends ViewDataBinding {
  public final android.widget.LinearLayout container;
  public final android.widget.ImageView logo;
  public final android.widget.TextView returnText;
  public final android.widget.TextView schemeName;

  /**
   * The parameters come in the order container, logo, returnText, schemeName, and
   * PopularFundAdapterV4Binding passes array slots 1 to 4 in that same order, so reordering either
   * side breaks the casts.
   */
  protected PopularFundAdapterBinding(Object bindingComponent, View root, android.widget.LinearLayout container, android.widget.ImageView logo, android.widget.TextView returnText, android.widget.TextView schemeName) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.logo = logo;
    this.returnText = returnText;
    this.schemeName = schemeName;
  }
}
