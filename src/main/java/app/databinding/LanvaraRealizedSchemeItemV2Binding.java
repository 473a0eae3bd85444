package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/lanvara_realized_scheme_item_v2. */
public class LanvaraRealizedSchemeItemV2Binding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public LanvaraRealizedSchemeItemV2Binding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private LanvaraRealizedSchemeItemV2Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static LanvaraRealizedSchemeItemV2Binding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LanvaraRealizedSchemeItemV2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.lanvara_realized_scheme_item_v2, parent, attachToParent);
  }
}
