/*
 * Binds the six text views of a realized scheme row in lanvara_realized_scheme_item_v2. The public
 * constructor has mapBindings put each id-mapped view into a seven-slot array. The private
 * constructor casts slots 1 to 6 into the fields, tags the root and forces a full bind. The static
 * inflate methods go through DataBindingUtil for the same layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/lanvara_realized_scheme_item_v2. */
public class LanvaraRealizedSchemeItemV2Binding extends ViewDataBinding {

  public final android.widget.TextView tvCurrentValue;
  public final android.widget.TextView tvGains;
  public final android.widget.TextView tvHoldings;
  public final android.widget.TextView tvInvestment;
  public final android.widget.TextView tvSchemeName;
  public final android.widget.TextView tvUnits;
  /**
   * Ids map to slots 1 to 6, in the same order the fields are assigned below; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCurrentValue, 1);
    sViewsWithIds.put(R.id.tvGains, 2);
    sViewsWithIds.put(R.id.tvHoldings, 3);
    sViewsWithIds.put(R.id.tvInvestment, 4);
    sViewsWithIds.put(R.id.tvSchemeName, 5);
    sViewsWithIds.put(R.id.tvUnits, 6);
  }

  public LanvaraRealizedSchemeItemV2Binding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: the root plus six text views.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LanvaraRealizedSchemeItemV2Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each slot is cast to TextView, so a mapped view of any other type fails construction here.
    this.tvCurrentValue = (android.widget.TextView) bindings[1];
    this.tvGains = (android.widget.TextView) bindings[2];
    this.tvHoldings = (android.widget.TextView) bindings[3];
    this.tvInvestment = (android.widget.TextView) bindings[4];
    this.tvSchemeName = (android.widget.TextView) bindings[5];
    this.tvUnits = (android.widget.TextView) bindings[6];
    // Lets the library recover this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static LanvaraRealizedSchemeItemV2Binding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static LanvaraRealizedSchemeItemV2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent set to false, the parent only supplies layout parameters to
    // the row.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.lanvara_realized_scheme_item_v2, parent, attachToParent);
  }
}
