/*
 * Base for the layout5 fund item binding: it holds the logo, container, category, return and
 * scheme group name views, and offers static inflate helpers. The helpers inflate
 * popular_fund_adapter_layout5 through DataBindingUtil, which creates the binding for that layout
 * and returns it typed as PopularFundBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopularFundBinding extends ViewDataBinding {

  public final android.widget.ImageView imageFundLogo;
  public final android.widget.LinearLayout layoutContainer;
  public final android.widget.TextView textCategory;
  public final android.widget.TextView textReturn;
  public final android.widget.TextView textSchemeGroupName;

  protected PopularFundBinding(Object bindingComponent, View root, android.widget.ImageView imageFundLogo, android.widget.LinearLayout layoutContainer, android.widget.TextView textCategory, android.widget.TextView textReturn, android.widget.TextView textSchemeGroupName) {
    // Zero observed fields are passed, so the base class watches no data.
    super(bindingComponent, root, 0);
    this.imageFundLogo = imageFundLogo;
    this.layoutContainer = layoutContainer;
    this.textCategory = textCategory;
    this.textReturn = textReturn;
    this.textSchemeGroupName = textSchemeGroupName;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from a parent
   * are not applied.
   */
  public static PopularFundBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopularFundBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The concrete binding class comes from DataBindingUtil's mapping for this layout id;
    // PopularFundAdapterLayout5Binding is the subclass declared for this layout.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.popular_fund_adapter_layout5, parent, attachToParent);
  }
}
