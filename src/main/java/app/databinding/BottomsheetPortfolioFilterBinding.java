/*
 * Binds layout bottomsheet_portfolio_filter. Three data source radio buttons, an active-folios
 * check box, an apply button and a loader are each found by id under the root. After that, the
 * root is tagged with this binding and a full rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/bottomsheet_portfolio_filter. */
public class BottomsheetPortfolioFilterBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.RadioButton rbDataSource0;
  public final android.widget.RadioButton rbDataSource1;
  public final android.widget.RadioButton rbDataSource2;
  public final android.widget.CheckBox cbActiveFoliosOnly;
  public final android.widget.Button btnApply;
  public final lorvabex.utils.indicator.AVLoadingIndicatorView loader;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public BottomsheetPortfolioFilterBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private BottomsheetPortfolioFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The id map is empty, so these fields come from findViewById rather than from the bindings
    // array, and each is null when the layout lacks the id.
    rbDataSource0 = root.findViewById(R.id.rbDataSource0);
    rbDataSource1 = root.findViewById(R.id.rbDataSource1);
    rbDataSource2 = root.findViewById(R.id.rbDataSource2);
    cbActiveFoliosOnly = root.findViewById(R.id.cbActiveFoliosOnly);
    btnApply = root.findViewById(R.id.btnApply);
    loader = root.findViewById(R.id.loader);
    // DataBindingUtil.getBinding(root) reads this tag, so the binding can be found from its root
    // view; it is set only after every field above is filled.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
