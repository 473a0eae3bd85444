/*
 * Holds the import screen's views as final fields, each looked up by id once in the constructor,
 * with the loading overlay wrapped in its own ImportLoaderBinding; subclasses supply the binding
 * component and the observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The import screen's views as its Java callbacks read them; FragMainExternalFundBinding is the layout's binding. */
public abstract class FragPeltaRenBinding extends ViewDataBinding {
  public final android.widget.EditText etEmail;
  public final android.widget.EditText etMobile;
  public final android.widget.LinearLayout llMain;
  public final android.widget.LinearLayout lltoolbar;
  public final ImportLoaderBinding loaderLayout;
  public final android.view.View timobile;
  public final android.view.View tlEmail;

  protected FragPeltaRenBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // Each field is null when the layout has no view with that id.
    this.etEmail = root.findViewById(com.iw.jksecurities.R.id.etEmail);
    this.etMobile = root.findViewById(com.iw.jksecurities.R.id.etMobile);
    this.llMain = root.findViewById(com.iw.jksecurities.R.id.llMain);
    this.lltoolbar = root.findViewById(com.iw.jksecurities.R.id.lltoolbar);
    // The overlay is found by the id layoutLoading, not loaderLayout.
    this.loaderLayout = ImportLoaderBinding.bind(root.findViewById(com.iw.jksecurities.R.id.layoutLoading));
    this.timobile = root.findViewById(com.iw.jksecurities.R.id.timobile);
    this.tlEmail = root.findViewById(com.iw.jksecurities.R.id.tlEmail);
  }
}
